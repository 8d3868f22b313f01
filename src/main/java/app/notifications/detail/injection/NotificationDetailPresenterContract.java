package app.notifications.detail.injection;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/**
 * The notification detail screen's presenter contract; the first commit gives it no calls of its own.
 */
public interface NotificationDetailPresenterContract<V extends BaseView> extends PresenterContract<V> {
}
