/*
 * Maps one page of StudentBaseModel entries.
 */
package co.valmera.app.data.model.parent.searchstudent;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/** One page of a tutor's students (tutors/students): {studentsList: [...]}. */
public class SearchStudentModel {

    private ArrayList<StudentBaseModel> studentsList;

    public ArrayList<StudentBaseModel> getStudentsList() {
        // A null field yields a fresh empty list on each call, so adding to that list changes
        // nothing stored.
        return studentsList == null ? new ArrayList<>() : studentsList;
    }
}
