package co.valmera.app.ui.common.checkUser;

import app.checkUser.CheckUserMvpPresenter;
import app.checkUser.CheckUserMvpView;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.checkUser.CheckUserActivityMembersInjector.
public class CheckUserActivity extends BaseActivity {
    public CheckUserMvpPresenter<CheckUserMvpView> presenter;
}
