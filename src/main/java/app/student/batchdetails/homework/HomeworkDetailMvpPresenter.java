/*
 * Presenter contract for loading one homework's detail by homework id and batch id.
 */
package app.student.batchdetails.homework;

import app.ui.base.PresenterContract;

public interface HomeworkDetailMvpPresenter<V extends HomeworkDetailMvpView> extends PresenterContract<V> {

    void loadHomeworkDetail(int hwId, String batchId);
}
