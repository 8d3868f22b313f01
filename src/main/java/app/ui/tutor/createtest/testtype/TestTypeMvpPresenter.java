/*
 * Presenter contract for the test type screen, adding one student load for a batch.
 */
package app.ui.tutor.createtest.testtype;

import app.ui.base.PresenterContract;

public interface TestTypeMvpPresenter<V extends TestTypeMvpView> extends PresenterContract<V> {
    void loadStudents(String batchId,Integer id);
}
