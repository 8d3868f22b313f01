/*
 * Fills the presenter field of a TestTypeFragment from a provider, as a Dagger members injector.
 * create wraps a provider in a new injector, and each injectMembers call asks that provider for a
 * presenter.
 */
package app.ui.tutor.createtest.testtype;

import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTypeMembersInjector implements MembersInjector<TestTypeFragment> {
  public final Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider;

  public TestTypeMembersInjector(Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TestTypeFragment> create(
      Provider<TestTypeMvpPresenter<TestTypeMvpView>> presenterProvider) {
    return new TestTypeMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TestTypeFragment instance) {
    // A null fragment is rejected before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
