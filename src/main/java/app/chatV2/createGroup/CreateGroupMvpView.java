package app.chatV2.createGroup;

import app.ui.base.BaseView;

/**
 * The create-group screen's view; the first commit gives it no calls of its own.
 */
public interface CreateGroupMvpView extends BaseView {
}
