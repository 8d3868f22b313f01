/*
 * Gives a homework detail activity its presenter. injectMembers writes the provider's result into
 * the activity's presenter field, and create is a static shortcut for the constructor.
 */
package app.tutor.batchdetails.homework.detail;

import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeworkDetailActivity_MembersInjector implements MembersInjector<HomeworkDetailActivity> {
  public final Provider<HomeworkDetailPresenterContract<HomeworkDetailView>> presenterProvider;

  public HomeworkDetailActivity_MembersInjector(
      Provider<HomeworkDetailPresenterContract<HomeworkDetailView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeworkDetailActivity> create(
      Provider<HomeworkDetailPresenterContract<HomeworkDetailView>> presenterProvider) {
    return new HomeworkDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeworkDetailActivity instance) {
    // A null target is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried again on every injection, so whether activities share a presenter
    // depends on how it is bound.
    instance.presenter = presenterProvider.get();
  }
}
