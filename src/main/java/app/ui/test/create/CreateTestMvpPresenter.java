/*
 * Presenter contract for test creation: reads the current batch code and id, and submits a filled
 * test model.
 */
package app.ui.test.create;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.PresenterContract;

public interface CreateTestMvpPresenter<V extends CreateTestMvpView> extends PresenterContract<V> {
    String getBatchCode();
    int getBatchId();
    void createTest(TestBaseModel testBaseModel);
}
