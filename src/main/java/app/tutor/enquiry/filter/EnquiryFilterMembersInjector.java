/*
 * Dagger members injector that sets the presenter field of an EnquiryFilterActivity from a
 * provider, calling get() once for each injection.
 */
package app.tutor.enquiry.filter;

import co.valmera.app.ui.tutor.enquiry.list.filter.EnquiryFilterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryFilterMembersInjector implements MembersInjector<EnquiryFilterActivity> {
  public final Provider<EnquiryFilterMvpPresenter<EnquiryFilterView>> presenterProvider;

  public EnquiryFilterMembersInjector(
      Provider<EnquiryFilterMvpPresenter<EnquiryFilterView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiryFilterActivity> create(
      Provider<EnquiryFilterMvpPresenter<EnquiryFilterView>> presenterProvider) {
    return new EnquiryFilterMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiryFilterActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
