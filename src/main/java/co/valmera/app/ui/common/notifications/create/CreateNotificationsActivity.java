/*
 * Sets the title, injects the presenter and attaches this activity as its view; no layout is set,
 * so only the title bar shows, and onDestroy detaches the presenter before the base class tears
 * down.
 */
package co.valmera.app.ui.common.notifications.create;

import android.os.Bundle;

import app.di.factory.notifications.NotificationView;
import app.di.factory.notifications.Presenter;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The create-notification screen. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class CreateNotificationsActivity extends BaseActivity implements NotificationView {

    public Presenter<NotificationView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_create);
        // The presenter field is null until this injection fills it, so attachView must come after
        // it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
