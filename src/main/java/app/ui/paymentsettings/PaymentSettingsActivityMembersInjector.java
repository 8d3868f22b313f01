/*
 * Fills the presenter field of the payment settings screen from a provider held since
 * construction. Each injectMembers call asks the provider again, so whether screens share one
 * presenter depends on that provider's scope.
 */
package app.ui.paymentsettings;

import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;

import app.ui.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsActivityMembersInjector implements MembersInjector<PaymentSettingsActivity> {
  public final Provider<PaymentSettingsView<BaseView>> presenterProvider;

  public PaymentSettingsActivityMembersInjector(
      Provider<PaymentSettingsView<BaseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentSettingsActivity> create(
      Provider<PaymentSettingsView<BaseView>> presenterProvider) {
    return new PaymentSettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsActivity instance) {
    // Rejects a null target before the provider is asked for anything, so no presenter is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
