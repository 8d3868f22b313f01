/*
 * Injects a presenter into a StudentBatchDetailsActivity by taking one from the supplied provider
 * and writing it to the activity's presenter field. The static create method is a shortcut for the
 * constructor.
 */
package app.student.batchdetails;

import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchDetailsActivity_MembersInjector implements MembersInjector<StudentBatchDetailsActivity> {
  public final Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider;

  public BatchDetailsActivity_MembersInjector(
      Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentBatchDetailsActivity> create(
      Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    return new BatchDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentBatchDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity gets a shared or a fresh
    // presenter depends on the provider.
    instance.presenter = presenterProvider.get();
  }
}
