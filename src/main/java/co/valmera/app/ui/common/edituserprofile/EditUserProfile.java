/*
 * Injects the presenter through the activity component and then attaches this activity as its
 * view. The order matters: presenter is null until inject runs, so attachView cannot come first.
 */
package co.valmera.app.ui.common.edituserprofile;

import android.os.Bundle;

import app.ui.edituserprofile.di.UserProfilePresenter;
import app.ui.edituserprofile.di.UserProfileView;
import co.valmera.app.ui.base.BaseActivity;

/** Editing a user's profile: its presenter attached (the first commit gives it a factory and an injector only). */
public class EditUserProfile extends BaseActivity implements UserProfileView {
    public UserProfilePresenter<UserProfileView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
