/*
 * Parses a page of a batch's students. @SerializedName maps data onto studentsList, and
 * getStudents() falls back to a new empty list when students is absent.
 */
package co.valmera.app.data.model.studentlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/** A page of a batch's students: {data: {students: [...]}}. */
public class StudentListModel {

    @SerializedName("data")
    private StudentList studentsList;

    /**
     * Has no fallback, so it is null when the body has no data.
     */
    public StudentList getStudentsList() {
        return studentsList;
    }

    public static class StudentList {
        private ArrayList<StudentBaseModel> students;

        public ArrayList<StudentBaseModel> getStudents() {
            return students == null ? new ArrayList<>() : students;
        }
    }
}
