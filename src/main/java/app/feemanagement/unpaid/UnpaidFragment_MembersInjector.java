/*
 * Injects an UnpaidMvpPresenter into an UnpaidFragment. The provider, captured by the constructor
 * or through create, is asked for a value on every injectMembers call, and that value is written
 * to the fragment's presenter field.
 */
package app.feemanagement.unpaid;

import co.valmera.app.ui.tutor.feemanagement.unpaid.UnpaidFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpaidFragment_MembersInjector implements MembersInjector<UnpaidFragment> {
  public final Provider<UnpaidMvpPresenter<UnpaidMvpView>> presenterProvider;

  public UnpaidFragment_MembersInjector(
      Provider<UnpaidMvpPresenter<UnpaidMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnpaidFragment> create(
      Provider<UnpaidMvpPresenter<UnpaidMvpView>> presenterProvider) {
    return new UnpaidFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnpaidFragment instance) {
    // A null target fails with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into field presenter, so that field's name and type must stay as they are.
    instance.presenter = presenterProvider.get();
  }
}
