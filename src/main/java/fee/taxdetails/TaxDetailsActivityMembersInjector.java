/*
 * Gives a TaxDetailsActivity its presenter by reading a stored provider of the tax details
 * presenter contract. create simply wraps the constructor.
 */
package fee.taxdetails;

import co.valmera.app.ui.tutor.feemanagement.settings.taxdetails.TaxDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaxDetailsActivityMembersInjector implements MembersInjector<TaxDetailsActivity> {
    public final Provider<TaxDetailsPresenterContract<TaxDetailsView>> presenterProvider;

    public TaxDetailsActivityMembersInjector(Provider<TaxDetailsPresenterContract<TaxDetailsView>> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<TaxDetailsActivity> create(Provider<TaxDetailsPresenterContract<TaxDetailsView>> provider) {
        return new TaxDetailsActivityMembersInjector(provider);
    }

    /**
     * The provider is queried on every call; a null activity throws NullPointerException instead
     * of being ignored.
     */
    @Override
    public void injectMembers(TaxDetailsActivity taxDetailsActivity) {
        if (taxDetailsActivity != null) {
            taxDetailsActivity.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
