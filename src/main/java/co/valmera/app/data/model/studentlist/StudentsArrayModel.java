/*
 * Holds a batch's students as StudentBaseModel items. Unlike StudentListModel, it has no fallback,
 * so the list is null when the key is absent.
 */
package co.valmera.app.data.model.studentlist;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/** A batch's students for a test: {studentsList: [...]}. */
public class StudentsArrayModel {

    private ArrayList<StudentBaseModel> studentsList;

    public ArrayList<StudentBaseModel> getStudentsList() {
        return studentsList;
    }
}
