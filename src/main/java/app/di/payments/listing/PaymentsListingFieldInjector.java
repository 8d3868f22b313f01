/*
 * Fills a PaymentsListingActivity's presenter field from a provider of PaymentsPresenterContract,
 * the same contract type PaymentsFieldInjector uses for PaymentsFragment. The activity must exist
 * before injectMembers is called, since a null instance raises NullPointerException. Otherwise one
 * provider result is written into the field per call.
 */
package app.di.payments.listing;

import co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting.PaymentsListingActivity;

import app.di.payments.PaymentsPresenterContract;
import app.di.payments.PaymentsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsListingFieldInjector implements MembersInjector<PaymentsListingActivity> {
  public final Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider;

  public PaymentsListingFieldInjector(Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsListingActivity> create(Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider) {
    return new PaymentsListingFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsListingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
