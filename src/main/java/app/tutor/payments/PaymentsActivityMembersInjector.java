/*
 * Dagger members injector that sets the presenter field of a PaymentsActivity from a provider of
 * caretaker tutor presenters, calling get() once for each injection.
 */
package app.tutor.payments;

import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentsActivityMembersInjector implements MembersInjector<PaymentsActivity> {
  public final Provider<CaretakerTutorsMvpPresenter<CaretakerTutorsMvpView>> presenterProvider;

  public PaymentsActivityMembersInjector(
      Provider<CaretakerTutorsMvpPresenter<CaretakerTutorsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentsActivity> create(
      Provider<CaretakerTutorsMvpPresenter<CaretakerTutorsMvpView>> presenterProvider) {
    return new PaymentsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentsActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
