/*
 * Supplies a PaidFragment's presenter field from a provider of PaidPresenter. create wraps a
 * provider in a new injector, and injectMembers rejects a null target with NullPointerException
 * before asking the provider for a presenter and assigning it.
 */
package app.fees.paid;

import co.valmera.app.ui.tutor.feemanagement.paid.PaidFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaidFragmentInjector implements MembersInjector<PaidFragment> {
  public final Provider<PaidPresenter<PaidView>> presenterProvider;

  public PaidFragmentInjector(Provider<PaidPresenter<PaidView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaidFragment> create(
      Provider<PaidPresenter<PaidView>> presenterProvider) {
    return new PaidFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaidFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
