/*
 * Sets the presenter field of a HomeActivity from a provider when Dagger injects that activity.
 */
package app.startup.session;

import co.valmera.app.ui.tutor.home.HomeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
    public final Provider<HomePresenter<HomeView>> presenterProvider;

    public HomeActivityMembersInjector(Provider<HomePresenter<HomeView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        // Null targets throw NullPointerException before the provider is asked for anything, so no
        // presenter is built for them.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<HomeActivity> create(Provider<HomePresenter<HomeView>> presenterProvider) {
        return new HomeActivityMembersInjector(presenterProvider);
    }
}
