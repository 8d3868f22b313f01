/*
 * Opens a live class screen: getInstance packs the caller's values into extras, and onCreate
 * attaches the injected presenter, then either sends a signed-out user to CheckUserActivity or
 * shows the title from PARAM_ONE and asks the presenter for the user name. The presenter answers
 * through showUserName, which writes into the view captured during onCreate. The presenter is
 * detached in onDestroy.
 */
package co.valmera.app.ui.common.liveClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.di.factory.liveclasses.LiveClassView;
import app.di.factory.liveclasses.Presenter;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;

/**
 * A live class opened from its link (DeeplinkRouter): a signed-in user sees the class's title
 * (PARAM_ONE) and joins under their name (presenter: app.livesession.presenter.LiveSessionPresenter);
 * anyone else is sent to sign in.
 */
public class AgoraLiveClassesActivity extends BaseActivity implements LiveClassView {
    public Presenter<LiveClassView> presenter;

    public TextView userNameView;

    public static Intent getInstance(Context context, String paramOne, String paramTwo, String paramThree, String paramFour, int mode) {
        return new Intent(context, AgoraLiveClassesActivity.class)
                .putExtra("PARAM_ONE", paramOne)
                .putExtra("PARAM_TWO", paramTwo)
                .putExtra("PARAM_THREE", paramThree)
                .putExtra("PARAM_FOUR", paramFour)
                .putExtra("PARAM_MODE", mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_class);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The presenter is attached before this check, so onDestroy's detach stays balanced even
        // on the early return; finish plus return keeps the title and name views from being
        // touched.
        if (!presenter.isLoggedIn()) {
            startActivity(new Intent(this, CheckUserActivity.class));
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("PARAM_ONE"));
        // Must be assigned before loadUserName, because the presenter's answer arrives in
        // showUserName, which writes into this view.
        userNameView = findViewById(R.id.tv_user_name);
        presenter.loadUserName();
    }

    @Override
    public void showUserName(String userName) {
        userNameView.setText(getString(R.string.live_class_joining_as, userName));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
