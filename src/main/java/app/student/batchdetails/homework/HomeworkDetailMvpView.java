/*
 * View contract that receives a loaded HomeworkDetail from the homework detail presenter to
 * display it.
 */
package app.student.batchdetails.homework;

import co.valmera.app.data.model.homework.HomeworkDetail;

import app.ui.base.BaseView;

public interface HomeworkDetailMvpView extends BaseView {

    void showHomeworkDetail(HomeworkDetail homeworkDetail);

}
