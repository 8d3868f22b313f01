/*
 * Supplies a CounsellingActivity with its presenter. Each injectMembers call takes one instance
 * from the provider and writes it into the activity's presenter field. The activity must already
 * exist when this runs. The provider passed in decides whether instances are shared between
 * activities.
 */
package app.di.counselling;

import co.valmera.app.ui.common.counselling.CounsellingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CounsellingFieldInjector implements MembersInjector<CounsellingActivity> {
  public final Provider<CounsellingMvpPresenter<CounsellingMvpView>> presenterProvider;

  public CounsellingFieldInjector(
      Provider<CounsellingMvpPresenter<CounsellingMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CounsellingActivity> create(
      Provider<CounsellingMvpPresenter<CounsellingMvpView>> presenterProvider) {
    return new CounsellingFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CounsellingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
