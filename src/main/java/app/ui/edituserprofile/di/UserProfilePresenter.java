package app.ui.edituserprofile.di;

import app.ui.base.PresenterContract;

/** Presenter contract of the edit-user-profile screen. */
public interface UserProfilePresenter<V extends UserProfileView> extends PresenterContract<V> {
}
