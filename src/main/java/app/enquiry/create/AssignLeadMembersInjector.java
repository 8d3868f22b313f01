/*
 * Dagger members injector for AssignLeadActivity. It fills the activity's presenter field with an
 * add-enquiry presenter from the held provider, the same presenter contract the add-enquiry screen
 * uses. injectMembers rejects a null activity with a NullPointerException and otherwise calls the
 * provider once per injection.
 */
package app.enquiry.create;

import co.valmera.app.ui.tutor.enquiry.create.AssignLeadActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssignLeadMembersInjector implements MembersInjector<AssignLeadActivity> {
    public final Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider;

    public AssignLeadMembersInjector(Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AssignLeadActivity> create(
            Provider<AddEnquiryMvpPresenter<AddEnquiryMvpView>> presenterProvider) {
        return new AssignLeadMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AssignLeadActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }
}
