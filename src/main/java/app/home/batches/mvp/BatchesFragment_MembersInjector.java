/*
 * Dagger members injector that sets the presenter field of BatchesFragment from a provider typed
 * against the batches presenter and view interfaces. create builds it, and injectMembers is then
 * called on each fragment.
 */
package app.home.batches.mvp;

import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchesFragment_MembersInjector implements MembersInjector<BatchesFragment> {
  public final Provider<BatchesMvpPresenter<BatchesMvpView>> batchesPresenterProvider;

  public BatchesFragment_MembersInjector(
      Provider<BatchesMvpPresenter<BatchesMvpView>> batchesPresenterProvider) {
    this.batchesPresenterProvider = batchesPresenterProvider;
  }

  public static MembersInjector<BatchesFragment> create(
      Provider<BatchesMvpPresenter<BatchesMvpView>> batchesPresenterProvider) {
    return new BatchesFragment_MembersInjector(batchesPresenterProvider);
  }

  @Override
  public void injectMembers(BatchesFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so repeated injection overwrites the field with
    // the provider's current result.
    instance.presenter = batchesPresenterProvider.get();
  }
}
