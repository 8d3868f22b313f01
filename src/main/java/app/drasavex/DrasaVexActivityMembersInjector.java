/*
 * Fills the presenter field of a DrasaVexActivity from a Provider. create wraps the provider, and
 * each injectMembers call asks it for a presenter and assigns the result directly to the
 * activity's field.
 */
package app.drasavex;

import co.valmera.app.ui.tutor.batchdetails.settings.DrasaVexActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrasaVexActivityMembersInjector implements MembersInjector<DrasaVexActivity> {
  public final Provider<DrasaVexMvpPresenter<DrasaVexMvpView>> presenterProvider;

  public DrasaVexActivityMembersInjector(Provider<DrasaVexMvpPresenter<DrasaVexMvpView>> presenterProvider) {
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrasaVexActivity> create(Provider<DrasaVexMvpPresenter<DrasaVexMvpView>> presenterProvider) {
      return new DrasaVexActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DrasaVexActivity instance) {
      // A null target fails fast with a NullPointerException before the provider is consulted.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.presenter = presenterProvider.get();
  }
}
