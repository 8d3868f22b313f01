/*
 * Presenter contract that adds a single check of whether the user is logged in to the shared base
 * contract.
 */
package app.cms.mvp;

import app.ui.base.PresenterContract;

public interface CmsMvpPresenter<T extends CmsMvpView> extends PresenterContract<T> {
    boolean isLoggedIn();
}
