package app.notifications.landing.injection;

import app.ui.base.BaseView;

/**
 * The notification landing screen's view; the first commit gives it no calls of its own.
 */
public interface LandingView extends BaseView {
}
