/*
 * Sets the presenter field of a CreditManagementActivity to the CreditHistoryMvpPresenter for
 * CreditHistoryMvpView that the stored provider returns. The provider is asked once per
 * injectMembers call, and create is only a static wrapper around the constructor.
 */
package app.ui.credit.history;

import co.valmera.app.ui.common.creditmanagement.CreditManagementActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditManagementActivityInjector implements MembersInjector<CreditManagementActivity> {
    public final Provider<CreditHistoryMvpPresenter<CreditHistoryMvpView>> presenterProvider;

    public CreditManagementActivityInjector(Provider<CreditHistoryMvpPresenter<CreditHistoryMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreditManagementActivity> create( Provider<CreditHistoryMvpPresenter<CreditHistoryMvpView>> presenterProvider) {
        return new CreditManagementActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreditManagementActivity instance) {
        // A null activity is refused with a NullPointerException, so the provider is never called
        // for it.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
