/*
 * Field injector for SelectContactsFragment. injectMembers rejects a null fragment with
 * NullPointerException, then sets the fragment's presenter field to whatever the provider returns
 * on that call. The provider is typed as PresenterContract<BaseView>, so the fragment sees its
 * presenter only through that contract; create merely wraps the constructor.
 */
package app.ui.injection.contacts;

import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Used for Field Injection
 */
public final class SelectContactsInjector implements MembersInjector<SelectContactsFragment> {

    public final Provider<PresenterContract<BaseView>> contactsPresenterProvider;

    public SelectContactsInjector(Provider<PresenterContract<BaseView>> contactsPresenterProvider) {
        this.contactsPresenterProvider = contactsPresenterProvider;
    }

    @Override
    public void injectMembers(SelectContactsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = contactsPresenterProvider.get();
    }

    public static MembersInjector<SelectContactsFragment> create(
            Provider<PresenterContract<BaseView>> contactsPresenterProvider) {
        return new SelectContactsInjector(contactsPresenterProvider);
    }
}
