/*
 * Fills an OfflineDownloadActivity's presenter field with a value from the download presenter
 * provider; create only wraps that provider in a new injector.
 */
package app.download.callbacks;

import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDownloadActivity_MembersInjector implements MembersInjector<OfflineDownloadActivity> {
  public final Provider<DownloadPresenterContract<DownloadCallback>> presenterProvider;

  public OfflineDownloadActivity_MembersInjector(
      Provider<DownloadPresenterContract<DownloadCallback>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineDownloadActivity> create(
      Provider<DownloadPresenterContract<DownloadCallback>> presenterProvider) {
    return new OfflineDownloadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineDownloadActivity instance) {
    // A null activity fails here with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once for each injection, so injecting the same activity twice
    // replaces its presenter with whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }
}
