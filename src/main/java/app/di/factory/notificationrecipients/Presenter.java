package app.di.factory.notificationrecipients;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/**
 * The notification recipients screen's presenter contract; the first commit gives it no calls of its own.
 */
public interface Presenter<V extends BaseView> extends PresenterContract<V> {
}
