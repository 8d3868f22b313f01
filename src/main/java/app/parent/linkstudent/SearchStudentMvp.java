/*
 * Presenter contract for searching students by keyword, linking one with an OTP, keeping a locally
 * saved student list, and trimming a phone number to its last ten digits.
 */
package app.parent.linkstudent;

import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface SearchStudentMvp<V extends SearchStudentView> extends PresenterContract<V> {
    void searchStudents(String keyword);
    void addStudent(int studentId, String otp);
    ArrayList<StudentBaseModel> getSavedStudents();
    void saveStudent(StudentBaseModel studentBaseModel);
    String last10Digits(String phoneNum);
}
