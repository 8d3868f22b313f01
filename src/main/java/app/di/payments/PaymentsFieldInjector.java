/*
 * Injects a PaymentsFragment's presenter field. Each injectMembers call throws
 * NullPointerException for a null fragment and otherwise assigns the value the provider returns
 * for that call. create is a static shortcut for the constructor.
 */
package app.di.payments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsFieldInjector implements MembersInjector<PaymentsFragment> {
  public final Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider;

  public PaymentsFieldInjector(Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsFragment> create(Provider<PaymentsPresenterContract<PaymentsView>> presenterProvider) {
    return new PaymentsFieldInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
