/*
 * Dagger members injector for AddEnquiryActivity. It holds a provider of the add-enquiry
 * presenter, and on each injectMembers call it asks that provider for a presenter and stores the
 * result in the activity's presenter field. A null activity is rejected with a
 * NullPointerException before the provider is touched.
 */
package app.enquiry.create;

import co.valmera.app.ui.tutor.enquiry.create.AddEnquiryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEnquiryMembersInjector implements MembersInjector<AddEnquiryActivity> {
    public final Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider;

    public AddEnquiryMembersInjector(Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddEnquiryActivity> create(
            Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider) {
        return new AddEnquiryMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddEnquiryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
