/*
 * Wraps a page of students with null-tolerant getters, so getAllStudentsModel().getStudentsList()
 * never yields null, even when data or studentsList is absent.
 */
package co.valmera.app.data.model.signups;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import co.valmera.app.data.model.base.StudentBaseModel;

/** One page of the organisation's students (v2/users?type=1): {data: {studentsList: [...]}}. */
public class AllStudentsResponse {

    @SerializedName("data")
    private AllStudentsModel allStudentsModel;

    public AllStudentsModel getAllStudentsModel() {
        // A missing data object gives a fresh empty model that is not stored, so anything added to
        // it is lost on the next call.
        return allStudentsModel == null ? new AllStudentsModel() : allStudentsModel;
    }

    public static class AllStudentsModel {

        private ArrayList<StudentBaseModel> studentsList;

        public ArrayList<StudentBaseModel> getStudentsList() {
            return studentsList == null ? new ArrayList<>() : studentsList;
        }
    }
}
