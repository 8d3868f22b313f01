/*
 * Gives a StoreTestStatsActivity its presenter from a provider, asking for one on each injection.
 * A null target is refused.
 */
package app.ui.store.teststats;

import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreTestStatsActivityMembersInjector  implements MembersInjector<StoreTestStatsActivity> {

    public final Provider<StoreTestStatsMvpPresenter<StoreTestStatsView>> presenterProvider;

    public StoreTestStatsActivityMembersInjector(
            Provider<StoreTestStatsMvpPresenter<StoreTestStatsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StoreTestStatsActivity> create(
            Provider<StoreTestStatsMvpPresenter<StoreTestStatsView>> presenterProvider) {
        return new StoreTestStatsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(StoreTestStatsActivity instance) {
        // Fails before the provider is touched, so a null target never causes a presenter to be
        // requested.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity sits in another package, so this direct write needs its presenter field to
        // be public.
        instance.presenter = presenterProvider.get();
    }
}
