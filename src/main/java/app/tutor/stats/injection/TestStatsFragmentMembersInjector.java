/*
 * Sets a TestStatsFragment's presenter field from the supplied provider, calling the provider's
 * get once for each injectMembers call; create is a static factory that wraps the constructor.
 */
package app.tutor.stats.injection;

import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;

import app.ui.tutor.teststats.TestStatsPresenter;
import app.ui.tutor.teststats.TestStatsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestStatsFragmentMembersInjector implements MembersInjector<TestStatsFragment> {
  public final Provider<TestStatsPresenter<TestStatsView>> presenterProvider;
  
  public TestStatsFragmentMembersInjector(Provider<TestStatsPresenter<TestStatsView>> paramProvider) {
    this.presenterProvider = paramProvider;
  }
  
  public static MembersInjector<TestStatsFragment> create(Provider<TestStatsPresenter<TestStatsView>> paramProvider) {
    return new TestStatsFragmentMembersInjector(paramProvider);
  }
  
  @Override
  public void injectMembers(TestStatsFragment paramTestStatsFragment) {
    // A null fragment is rejected before the provider is touched, so get is never called for it.
    if (paramTestStatsFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // Writes the fragment's field directly, so that field must be accessible from this package.
    paramTestStatsFragment.presenter = this.presenterProvider.get();
  }
}
