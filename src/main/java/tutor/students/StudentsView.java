/*
 * Callbacks for showing a page of students and the result of a status change.
 */
package tutor.students;

import co.valmera.app.data.model.studentlist.StudentListModel;

import app.ui.base.BaseView;

public interface StudentsView extends BaseView {

  void showStudents(StudentListModel.StudentList students);

  void showStatusUpdated();

  void setAccepted(boolean b);
}
