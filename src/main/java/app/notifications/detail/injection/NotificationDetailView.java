package app.notifications.detail.injection;

import app.ui.base.BaseView;

/**
 * The notification detail screen's view; the first commit gives it no calls of its own.
 */
public interface NotificationDetailView extends BaseView {
}
