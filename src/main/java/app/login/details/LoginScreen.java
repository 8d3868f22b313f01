/*
 * Login screen view type that adds nothing to BaseView.
 */
package app.login.details;

import app.ui.base.BaseView;

public interface LoginScreen extends BaseView {



}
