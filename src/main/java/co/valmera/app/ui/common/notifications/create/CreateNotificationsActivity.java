package co.valmera.app.ui.common.notifications.create;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.factory.notifications.CreateNotificationsActivityInjector.
public class CreateNotificationsActivity extends BaseActivity {
    public Object presenter;
}
