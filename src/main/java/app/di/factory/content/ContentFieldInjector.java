/*
 * Assigns the presenter field of a VideoStoreContract from the held provider. This happens on each
 * injectMembers call and replaces whatever the field held before.
 */
package app.di.factory.content;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentFieldInjector implements MembersInjector<VideoStoreContract> {
  public final Provider<Presenter<View>> presenterProvider;

  public ContentFieldInjector(Provider<Presenter<View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoStoreContract> create(
      Provider<Presenter<View>> presenterProvider) {
    return new ContentFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoStoreContract instance) {
    // A null target is rejected before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
