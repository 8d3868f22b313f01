/*
 * Fills a PaymentStudentsFragment's presenter field from a stored provider of
 * StudentListPresenter, drawing a fresh value from the provider on each injectMembers call. Both
 * create and the constructor only capture the provider.
 */
package app.feemanagement.payments.students.injection;

import co.valmera.app.ui.tutor.feemanagement.students.list.PaymentStudentsFragment;

import app.fees.studentlist.StudentListPresenter;
import app.fees.studentlist.StudentListView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentStudentsFragment_MembersInjector implements MembersInjector<PaymentStudentsFragment> {
  public final Provider<StudentListPresenter<StudentListView>> presenterProvider;

  public PaymentStudentsFragment_MembersInjector(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentStudentsFragment> create(
      Provider<StudentListPresenter<StudentListView>> presenterProvider) {
    return new PaymentStudentsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentStudentsFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is consulted, so
    // no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes straight into field presenter, so that field must stay visible to this package and keep its
    // type.
    instance.presenter = presenterProvider.get();
  }
}
