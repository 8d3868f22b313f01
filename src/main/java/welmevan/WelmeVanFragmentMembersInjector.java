/*
 * Injection entry point for WelmeVanFragment, built through the static create method or through
 * the constructor with one presenter provider.
 */
package welmevan;

import co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field on a WelmeVanFragment from the provider, which it holds and calls on
 * every injection.
 */
public final class WelmeVanFragmentMembersInjector implements MembersInjector<WelmeVanFragment> {
    /**
     * The field is final, so an injector keeps the provider it was built with.
     */
    public final Provider<WelmeVanPresenter<WelmeVanView>> presenterProvider;

    public WelmeVanFragmentMembersInjector(Provider<WelmeVanPresenter<WelmeVanView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WelmeVanFragment> create(Provider<WelmeVanPresenter<WelmeVanView>> presenterProvider) {
        return new WelmeVanFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WelmeVanFragment instance) {
        // Null targets fail with NullPointerException before the provider is called, so a
        // presenter is requested only for a real fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }
}
