package co.valmera.app.ui.common.userprofile;

import android.os.Bundle;

import app.di.profile.ProfilePresenter;
import app.di.profile.ProfileView;
import co.valmera.app.ui.base.BaseActivity;

/** A user's profile: the profile presenter attached (the first commit gives it a factory and an injector only). */
public class UserProfileActivity extends BaseActivity implements ProfileView {
    public ProfilePresenter<ProfileView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
