/*
 * Presenter contract for the student picker, adding a load call keyed by batch code.
 */
package app.ui.batch.selectstudents;

import app.ui.base.PresenterContract;

public interface SelectStudentsMvpPresenter<V extends SelectStudentsMvpView>
        extends PresenterContract<V> {
    void loadStudents(String batchCode);

}
