/*
 * Dagger members injector that fills the presenter field of an SmsRechargeActivity from a provider
 * of RechargePresenter bound to RechargeView.
 */
package app.ui.recharge;

import co.valmera.app.ui.tutor.smsrecharge.SmsRechargeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsRechargeActivityMembersInjector implements MembersInjector<SmsRechargeActivity> {
  public final Provider<RechargePresenter<RechargeView>> presenterProvider;

  public SmsRechargeActivityMembersInjector(
      Provider<RechargePresenter<RechargeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmsRechargeActivity> create(
      Provider<RechargePresenter<RechargeView>> presenterProvider) {
    return new SmsRechargeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmsRechargeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get() is called on every injection, so the binding's scope decides whether
    // two activities share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
