package app.di.factory.notifications;

import app.ui.base.BaseView;

/**
 * The create-notification screen's view; the first commit gives it no calls of its own.
 */
public interface NotificationView extends BaseView {
}
