/*
 * Fills the presenter field of a CreditInfoActivity with a CreditInfoMvpPresenter for
 * CreditInfoMvpView taken from the provider given at construction; each injectMembers call asks
 * the provider once.
 */
package app.ui.credit.info;

import co.valmera.app.ui.common.creditmanagement.info.CreditInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditInfoActivityInjector implements MembersInjector<CreditInfoActivity> {
    public final Provider<CreditInfoMvpPresenter<CreditInfoMvpView>> presenterProvider;

    public CreditInfoActivityInjector(Provider<CreditInfoMvpPresenter<CreditInfoMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CreditInfoActivity> create(Provider<CreditInfoMvpPresenter<CreditInfoMvpView>> presenterProvider) {
        return new CreditInfoActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CreditInfoActivity instance) {
        // Null is rejected with a NullPointerException before any provider call, so the field is
        // written only on a real activity.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
