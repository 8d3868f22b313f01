/*
 * Sets the detail title, injects the detail presenter and attaches this activity as its view; it
 * inflates no layout, so only the title is visible, and onDestroy detaches the presenter before
 * handing on to the base class.
 */
package co.valmera.app.ui.common.notifications.details;

import android.os.Bundle;

import app.notifications.detail.injection.NotificationDetailPresenterContract;
import app.notifications.detail.injection.NotificationDetailView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The notification detail screen. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class NotificationDetailActivity extends BaseActivity implements NotificationDetailView {

    public NotificationDetailPresenterContract<NotificationDetailView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_detail);
        // The presenter field is only filled by this injection, so attachView depends on this
        // order.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
