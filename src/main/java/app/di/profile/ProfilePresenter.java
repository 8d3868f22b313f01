package app.di.profile;

import app.ui.base.PresenterContract;

/** The profile presenter the injectors hand to the profile screens. */
public interface ProfilePresenter<V extends ProfileView> extends PresenterContract<V> {

    /** The user's profile tabs (people area): shown by UserProfileActivity. */
    void fetchTabs(int userId);
}
