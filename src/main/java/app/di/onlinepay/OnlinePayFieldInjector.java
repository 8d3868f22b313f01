/*
 * Supplies a CommonOnlinePayActivity with its presenter, typed only as a PresenterContract over
 * BaseView. create wraps the provider. Each injectMembers call rejects a null activity with
 * NullPointerException, then stores one provider result in the activity's presenter field.
 */
package app.di.onlinepay;

import co.valmera.app.ui.common.utils.CommonOnlinePayActivity;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlinePayFieldInjector implements MembersInjector<CommonOnlinePayActivity> {
  public final Provider<PresenterContract<BaseView>> presenterProvider;

  public OnlinePayFieldInjector(Provider<PresenterContract<BaseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommonOnlinePayActivity> create(Provider<PresenterContract<BaseView>> presenterProvider) {
    return new OnlinePayFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonOnlinePayActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
