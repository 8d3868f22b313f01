package app.login.ui;

import app.ui.base.BaseView;

/**
 * The login screen's view; its area adds what the screen shows.
 */
public interface LoginView extends BaseView {
}
