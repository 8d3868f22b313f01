/*
 * Sets the presenter field of a FeeFeatureContract instance to a DetailPresenterContract for
 * DetailView, fetched from the stored provider on each injectMembers call.
 */
package app.ui.content.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditActivityInjector implements MembersInjector<FeeFeatureContract> {
    public final Provider<DetailPresenterContract<DetailView>> presenterProvider;

    public CreditActivityInjector(Provider<DetailPresenterContract<DetailView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<FeeFeatureContract> create( Provider<DetailPresenterContract<DetailView>> presenterProvider) {
        return new CreditActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(FeeFeatureContract instance) {
        // Passing null raises a NullPointerException before the provider is touched, so a missing
        // target never consumes a presenter.
        if (instance == null) {
            throw new NullPointerException( "Cannot inject members into a null reference" );
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }
}
