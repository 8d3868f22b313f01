/*
 * Dagger members injector that sets the presenter field of an EnquiriesActivity from the presenter
 * provider each time injectMembers runs.
 */
package app.tutor.enquiry;

import co.valmera.app.ui.tutor.enquiry.list.EnquiriesActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiriesActivityMembersInjector implements MembersInjector<EnquiriesActivity> {
  public final Provider<EnquiriesPresenter<EnquiriesView>> presenterProvider;

  public EnquiriesActivityMembersInjector(Provider<EnquiriesPresenter<EnquiriesView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnquiriesActivity> create(
      Provider<EnquiriesPresenter<EnquiriesView>> presenterProvider) {
    return new EnquiriesActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnquiriesActivity instance) {
    // A null activity is rejected with a descriptive message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share one presenter depends on
    // that provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
