package app.notifications.panel.injection;

import app.ui.base.BaseView;

/**
 * The notification panel's view; the first commit gives it no calls of its own.
 */
public interface NotificationPanelView extends BaseView {
}
