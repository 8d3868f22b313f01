/*
 * Dagger members injector for the fee payment activity: injectMembers rejects a null target with
 * NullPointerException, and otherwise sets its presenter field from a fresh provider lookup on
 * every call; create just calls the constructor.
 */
package app.payfee;

import co.valmera.app.ui.student.payfee.PayFeeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFeeActivityMembersInjector implements MembersInjector<PayFeeActivity> {
  public final Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider;

  public PayFeeActivityMembersInjector(Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayFeeActivity> create(Provider<PayFeeMvpPresenter<PayFeeMvpView>> presenterProvider) {
    return new PayFeeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayFeeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already held in the field.
    instance.presenter = presenterProvider.get();
  }
}
