/*
 * Dagger members injector for the create-test activity. It keeps a presenter provider, and
 * injectMembers sets the activity's presenter field from it after rejecting a null activity.
 */
package app.ui.test.create;

import co.valmera.app.ui.tutor.createtest.CreateTestActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTestActivityInjector implements MembersInjector<CreateTestActivity> {
  public final Provider<CreateTestMvpPresenter<CreateTestMvpView>> presenterProvider;

  public CreateTestActivityInjector(
      Provider<CreateTestMvpPresenter<CreateTestMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateTestActivity> create(
          Provider<CreateTestMvpPresenter<CreateTestMvpView>> presenterProvider) {
    return new CreateTestActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is consulted on every injection rather than once at construction.
    instance.presenter = presenterProvider.get();
  }
}
