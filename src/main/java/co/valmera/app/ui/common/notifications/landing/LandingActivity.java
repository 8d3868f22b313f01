/*
 * Sets the landing title, injects the landing presenter and attaches this activity as its view;
 * nothing is inflated, so the title is all that shows, and onDestroy detaches the presenter ahead
 * of the base class teardown.
 */
package co.valmera.app.ui.common.notifications.landing;

import android.os.Bundle;

import app.notifications.landing.injection.LandingPresenterContract;
import app.notifications.landing.injection.LandingView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The notification landing screen. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class LandingActivity extends BaseActivity implements LandingView {

    public LandingPresenterContract<LandingView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_landing);
        // Until injection runs the presenter is null, which is why attachView comes after it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
