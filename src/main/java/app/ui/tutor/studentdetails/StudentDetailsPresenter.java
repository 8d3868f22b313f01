/*
 * Contract for a student details presenter: it compares a user id with the current user and loads,
 * deletes or toggles a student in a batch.
 */
package app.ui.tutor.studentdetails;

import app.ui.base.PresenterContract;

public interface StudentDetailsPresenter<V extends StudentDetailsView> extends PresenterContract<V> {

    boolean isCurrentUser(int userId);

    void fetchStudentDetails(int studentId, String batchCode);

    void deleteStudent(int studentId, String batchCode);

    void toggleActiveStatus(int studentId, String batchCode, int isActive);
}
