/*
 * Gives a CustomGradingActivity its presenter from a provider, asking for one on each injection
 * and rejecting a null target.
 */
package app.ui.customgrading;

import co.valmera.app.ui.common.customgrading.CustomGradingActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGradingActivityMembersInjector implements MembersInjector<CustomGradingActivity> {
    public final Provider<CustomGradingMvpPresenter<CustomGradingView>> presenterProvider;

    public CustomGradingActivityMembersInjector(Provider<CustomGradingMvpPresenter<CustomGradingView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CustomGradingActivity> create(Provider<CustomGradingMvpPresenter<CustomGradingView>> presenterProvider) {
        return new CustomGradingActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CustomGradingActivity instance) {
        // The non-null path assigns and returns early. Only a null instance reaches the throw, so
        // the provider is never queried in that case.
        if (instance != null) {
            // The activity lives in another package, so this direct write needs its presenter
            // field to be public.
            instance.presenter = this.presenterProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
