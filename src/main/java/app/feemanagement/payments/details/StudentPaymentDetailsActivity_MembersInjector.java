/*
 * Supplies the presenter to a StudentPaymentDetailsActivity. It holds one provider of the
 * presenter, and on each injectMembers call it pulls a value from that provider into the
 * activity's presenter field. Instances come from create or from the constructor. The provider is
 * stored as given and is asked again on every injection rather than once.
 */
package app.feemanagement.payments.details;

import co.valmera.app.ui.tutor.feemanagement.students.paymentdetails.StudentPaymentDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentPaymentDetailsActivity_MembersInjector implements MembersInjector<StudentPaymentDetailsActivity> {
  public final Provider<StudentPaymentDetailsMvpPresenter<StudentPaymentDetailsMvpView>> presenterProvider;

  public StudentPaymentDetailsActivity_MembersInjector(
      Provider<StudentPaymentDetailsMvpPresenter<StudentPaymentDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StudentPaymentDetailsActivity> create(
      Provider<StudentPaymentDetailsMvpPresenter<StudentPaymentDetailsMvpView>> presenterProvider) {
    return new StudentPaymentDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StudentPaymentDetailsActivity instance) {
    // A null target fails here with NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into field presenter, so renaming it or narrowing its visibility breaks this
    // injector.
    instance.presenter = presenterProvider.get();
  }
}
