package app.ui.test.assign;

import app.ui.base.PresenterContract;

/** The presenter contract of the assign-test screen, named by its factory and injector only. */
public interface AssignTestMvpPresenter<V extends AssignTestMvpView> extends PresenterContract<V> {
}
