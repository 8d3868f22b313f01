package app.notifications.landing.injection;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/**
 * The notification landing screen's presenter contract; the first commit gives it no calls of its own.
 */
public interface LandingPresenterContract<V extends BaseView> extends PresenterContract<V> {
}
