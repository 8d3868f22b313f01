/*
 * Dagger members injector that fills the presenter field of a ParentHomeActivity from a provider.
 * create only wraps the provider; injectMembers rejects a null target with a NullPointerException
 * and calls get() once per injection, so the provider's scoping decides whether activities share a
 * presenter.
 */
package app.parent.home.inject;

import co.valmera.app.ui.parent.home.ParentHomeActivity;

import app.startup.session.HomePresenter;
import app.startup.session.HomeView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParentHomeActivity_MembersInjector implements MembersInjector<ParentHomeActivity> {
  public final Provider<HomePresenter<HomeView>> presenterProvider;

  public ParentHomeActivity_MembersInjector(Provider<HomePresenter<HomeView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParentHomeActivity> create(
      Provider<HomePresenter<HomeView>> presenterProvider) {
    return new ParentHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParentHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
