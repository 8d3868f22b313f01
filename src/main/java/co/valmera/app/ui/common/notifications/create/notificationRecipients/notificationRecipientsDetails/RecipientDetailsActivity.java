/*
 * Sets the recipient details title, injects the presenter and registers this activity as its view;
 * no layout is inflated, so the screen shows only its title, and onDestroy detaches the presenter
 * before the base class cleans up.
 */
package co.valmera.app.ui.common.notifications.create.notificationRecipients.notificationRecipientsDetails;

import android.os.Bundle;

import app.di.factory.recipientdetails.Presenter;
import app.di.factory.recipientdetails.RecipientDetailsView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The notification recipient details screen. The first commit gives it only its presenter's factory and injector, so it opens with
 * its presenter attached and does nothing more.
 */
public class RecipientDetailsActivity extends BaseActivity implements RecipientDetailsView {

    public Presenter<RecipientDetailsView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications_recipient_details);
        // Injection must come first: until it runs the presenter field is null and attachView
        // would fail.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
