/*
 * Fills the record payment screen's presenter field from a provider held since construction. Each
 * injectMembers call asks the provider again, so sharing depends on that provider's scope.
 */
package app.ui.recordpayment;

import co.valmera.app.ui.tutor.feemanagement.recordpayment.RecordPaymentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordPaymentMembersInjector implements MembersInjector<RecordPaymentActivity> {
  public final Provider<RecordPaymentView<RecordPaymentResultView>> presenterProvider;

  public RecordPaymentMembersInjector(Provider<RecordPaymentView<RecordPaymentResultView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecordPaymentActivity> create(
      Provider<RecordPaymentView<RecordPaymentResultView>> presenterProvider) {
    return new RecordPaymentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecordPaymentActivity instance) {
    // Rejects a null target before the provider is asked for anything, so no presenter is created
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
