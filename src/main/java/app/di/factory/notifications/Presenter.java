package app.di.factory.notifications;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/**
 * The create-notification screen's presenter contract; the first commit gives it no calls of its own.
 */
public interface Presenter<V extends BaseView> extends PresenterContract<V> {
}
