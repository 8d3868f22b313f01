/*
 * Sets the presenter field of a BatchDetailsTestsFragment from a Provider of TestsPresenter typed
 * to TestsView; a null target throws NullPointerException.
 */
package app.batchdetails.tests;

import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailsTestsFragment_MembersInjector
    implements MembersInjector<BatchDetailsTestsFragment> {

  public final Provider<TestsPresenter<TestsView>> presenterProvider;

  public BatchDetailsTestsFragment_MembersInjector(
      Provider<TestsPresenter<TestsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchDetailsTestsFragment> create(
      Provider<TestsPresenter<TestsView>> presenterProvider) {
    return new BatchDetailsTestsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchDetailsTestsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection rather than once in the constructor.
    instance.presenter = presenterProvider.get();
  }
}
