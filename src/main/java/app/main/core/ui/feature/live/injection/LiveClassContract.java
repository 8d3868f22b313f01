/*
 * Activity that, when created, injects itself through the activity component and attaches itself
 * to a notification panel presenter as its NotificationPanelView.
 */
package app.main.core.ui.feature.live.injection;

import android.os.Bundle;

import app.notifications.panel.injection.NotificationPanelPresenter;
import app.notifications.panel.injection.NotificationPanelView;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The screen that app.notifications.panel.injection.NotificationPanelPresenter_MembersInjector fills. The first
 * commit gives it only that injector, so it opens with its presenter attached and does nothing more.
 */
public class LiveClassContract extends BaseActivity implements NotificationPanelView {
    public NotificationPanelPresenter<NotificationPanelView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because attachView is then called on presenter, which nothing in
        // this class sets.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }
}
