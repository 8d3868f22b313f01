package app.login.ui;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

/**
 * The login screen's presenter contract; its area adds the login actions.
 */
public interface LoginMvpPresenter<V extends BaseView> extends PresenterContract<V> {
}
