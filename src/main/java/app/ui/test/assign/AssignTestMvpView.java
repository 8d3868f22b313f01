package app.ui.test.assign;

import app.ui.base.BaseView;

/** The view of the assign-test screen; the first commit gives it no calls beyond BaseView's. */
public interface AssignTestMvpView extends BaseView {
}
