/*
 * Sets a CheckUserActivity's presenter field from a CheckUserMvpPresenter Provider, with one get()
 * per injectMembers call. create wraps the constructor.
 */
package app.checkUser;

import co.valmera.app.ui.common.checkUser.CheckUserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckUserActivityMembersInjector implements MembersInjector<CheckUserActivity> {
  public final Provider<CheckUserMvpPresenter<CheckUserMvpView>> provider;

  public CheckUserActivityMembersInjector(
      Provider<CheckUserMvpPresenter<CheckUserMvpView>> provider) {
    this.provider = provider;
  }

  public static MembersInjector<CheckUserActivity> create(
      Provider<CheckUserMvpPresenter<CheckUserMvpView>> provider) {
    return new CheckUserActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(CheckUserActivity instance) {
    // Passing null throws before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
