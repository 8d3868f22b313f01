package app.main.core.ui.feature.live.injection;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.notifications.panel.injection.NotificationPanelPresenter_MembersInjector.
public class LiveClassContract extends BaseActivity {
    public app.notifications.panel.injection.NotificationPanelPresenter<app.notifications.panel.injection.NotificationPanelView> presenter;
}
