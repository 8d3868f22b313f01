/*
 * Sets the recipients title, injects the presenter and attaches this activity as its view; with no
 * layout set, nothing but the title shows, and onDestroy detaches the presenter before calling the
 * base class.
 */
package co.valmera.app.ui.common.notifications.create.notificationRecipients;

import android.os.Bundle;

import app.di.factory.notificationrecipients.Presenter;
import app.di.factory.notificationrecipients.RecipientsView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The notification recipients screen. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class NotificationRecipientsActivity extends BaseActivity implements RecipientsView {

    public Presenter<RecipientsView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_recipients);
        // The injection fills the presenter field, which is null before it, so attachView has to
        // follow.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
