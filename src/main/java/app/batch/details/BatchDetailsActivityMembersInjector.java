/*
 * Dagger members injector that sets the presenter field of a BatchDetailsActivity from a stored
 * provider. create wraps the constructor, and injectMembers throws NullPointerException for a null
 * activity before asking the provider.
 */
package app.batch.details;

import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailsActivityMembersInjector
    implements MembersInjector<BatchDetailsActivity> {
  public final Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider;

  public BatchDetailsActivityMembersInjector(
      Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchDetailsActivity> create(
      Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    return new BatchDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection, so its scope controls whether activities share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}
