/*
 * Sets the panel title, injects a generic PresenterContract and attaches this activity as a plain
 * BaseView; no layout is set, so only the title shows, and onDestroy detaches the presenter first.
 */
package co.valmera.app.ui.common.notifications.recieve;

import android.os.Bundle;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The notification panel. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class NotificationPanelActivity extends BaseActivity implements BaseView {

    public PresenterContract<BaseView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_panel);
        // The presenter is null until injected, so this must precede attachView.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
