/*
 * Dagger members injector for EnquiryDetailsActivity. Each injectMembers call takes one
 * enquiry-details presenter from the provider and assigns it to the activity's presenter field. A
 * null activity raises a NullPointerException before the provider is consulted, so no presenter is
 * created for it.
 */
package app.enquiry.details;

import co.valmera.app.ui.tutor.enquiry.details.EnquiryDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryDetailsMembersInjector
    implements MembersInjector<EnquiryDetailsActivity> {
  public final Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider;

  public EnquiryDetailsMembersInjector(
      Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiryDetailsActivity> create(
      Provider<EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView>> presenterProvider) {
    return new EnquiryDetailsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiryDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
