/*
 * Sets the presenter field of an UpcomingFragment from the stored provider, so each injection
 * takes whatever instance the provider returns at that moment. The static create method only wraps
 * the constructor, for callers that expect a MembersInjector.
 */
package app.feemanagement.upcoming;

import co.valmera.app.ui.tutor.feemanagement.upcoming.UpcomingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingFragmentMembersInjector implements MembersInjector<UpcomingFragment> {
  public final Provider<UpcomingMvpPresenter<UpcomingMvpView>> presenterProvider;

  public UpcomingFragmentMembersInjector(
      Provider<UpcomingMvpPresenter<UpcomingMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpcomingFragment> create(
      Provider<UpcomingMvpPresenter<UpcomingMvpView>> presenterProvider) {
    return new UpcomingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpcomingFragment instance) {
    // A null target fails fast, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
