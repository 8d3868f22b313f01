/*
 * View contract that receives the loaded student list to display.
 */
package app.ui.batch.selectstudents;

import co.valmera.app.data.model.studentlist.StudentListModel;

import app.ui.base.BaseView;

public interface SelectStudentsMvpView extends BaseView {
    void showStudents(StudentListModel.StudentList students);
}
