/*
 * Fills the presenter field of a BatchProgressFragment with a value from the held
 * BatchProgressPresenter provider; create only wraps the constructor.
 */
package app.di.profile.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMembersInjector implements MembersInjector<BatchProgressFragment> {
  public final Provider<BatchProgressPresenter<BatchProgressView>> presenterProvider;

  public PaymentMembersInjector(
      Provider<BatchProgressPresenter<BatchProgressView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchProgressFragment> create(
      Provider<BatchProgressPresenter<BatchProgressView>> presenterProvider) {
    return new PaymentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchProgressFragment instance) {
    // A null fragment is rejected with an explicit message before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
