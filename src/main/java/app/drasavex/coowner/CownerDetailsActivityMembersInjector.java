/*
 * Assigns a presenter to a CownerDetailsActivity. create stores the given provider, and each
 * injectMembers call fetches one presenter from it and writes it into the activity's presenter
 * field, replacing any earlier value.
 */
package app.drasavex.coowner;

import co.valmera.app.ui.tutor.batchdetails.settings.coownerdetails.CownerDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CownerDetailsActivityMembersInjector implements MembersInjector<CownerDetailsActivity> {
  public final Provider<CownerDetailsMvpPresenter<CownerDetailsMvpView>> presenterProvider;

  public CownerDetailsActivityMembersInjector(Provider<CownerDetailsMvpPresenter<CownerDetailsMvpView>> presenterProvider) {
      this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CownerDetailsActivity> create(Provider<CownerDetailsMvpPresenter<CownerDetailsMvpView>> presenterProvider) {
      return new CownerDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CownerDetailsActivity instance) {
      // A null activity is rejected with a NullPointerException before the provider's get is
      // called.
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
      instance.presenter = presenterProvider.get();
  }
}
