package app.chatV2.createGroup;

import app.ui.base.PresenterContract;

/**
 * The create-group screen's presenter contract; the first commit gives it no calls of its own.
 */
public interface CreateGroupMvpPresenter<V extends CreateGroupMvpView> extends PresenterContract<V> {
}
