/*
 * View callbacks for showing search results and confirming that a student was added.
 */
package app.parent.linkstudent;

import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface SearchStudentView extends BaseView {
    void showStudents(ArrayList<StudentBaseModel> studentsList);

    void showStudentAdded();
}
