/*
 * Dagger members injector that fills the presenter field of DashboardFragment. create wraps a
 * presenter provider, and injectMembers rejects a null fragment before asking that provider for a
 * presenter and assigning it.
 */
package app.tutor.dashboard;

import co.valmera.app.ui.tutor.home.dashboard.DashboardFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragmentInjector implements MembersInjector<DashboardFragment> {
  public final Provider<DashboardPresenter<DashboardView>> presenter;

  public DashboardFragmentInjector(Provider<DashboardPresenter<DashboardView>> presenter) {
    this.presenter = presenter;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DashboardPresenter<DashboardView>> presenter) {
    return new DashboardFragmentInjector(presenter);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection.
    instance.presenter = presenter.get();
  }
}
