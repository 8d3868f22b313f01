/*
 * Sets a refer-and-earn activity's presenter field through Dagger's MembersInjector contract.
 * create wraps the given provider, and each injectMembers call asks that provider for one
 * presenter and assigns it.
 */
package app.referearn.inject;

import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;

import app.ui.base.PresenterContract;
import app.ui.base.BaseView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferEarnActivityMembersInjector
    implements MembersInjector<ReferEarnActivity> {
  public final Provider<PresenterContract<BaseView>> presenterProvider;

  public ReferEarnActivityMembersInjector(
      Provider<PresenterContract<BaseView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReferEarnActivity> create(
      Provider<PresenterContract<BaseView>> presenterProvider) {
    return new ReferEarnActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReferEarnActivity instance) {
    // A null activity fails fast here, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
