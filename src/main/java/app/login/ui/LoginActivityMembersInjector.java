/*
 * Gives a LoginActivity its presenter by asking a provider for one on each injectMembers call.
 */
package app.login.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {

    public final Provider<LoginMvpPresenter<LoginView>> presenterProvider;

    public LoginActivityMembersInjector(Provider<LoginMvpPresenter<LoginView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginMvpPresenter<LoginView>> presenterProvider) {
        return new LoginActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // A null target fails with NullPointerException before the provider is asked, so no
        // presenter is requested for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Writes the field directly, so presenter must not be private in LoginActivity.
        instance.presenter = presenterProvider.get();

    }
}
