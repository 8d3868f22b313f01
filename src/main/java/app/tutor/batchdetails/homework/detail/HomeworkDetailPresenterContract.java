/*
 * Lists the homework detail operations a view can request from its presenter: loading details,
 * deleting, and changing the status for a set of students.
 */
package app.tutor.batchdetails.homework.detail;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface HomeworkDetailPresenterContract<V extends HomeworkDetailView>
        extends PresenterContract<V> {

    void loadHomeworkDetails(int homeworkId, String batchCode);

    void deleteHomework(int homeworkId);

    void changeStatus(ArrayList<Integer> birthdayStudentIds, int homeworkId, boolean sendSMS);

}
