/*
 * Contract for paging through a course's or batch's students, accepting or rejecting a student,
 * and exposing the paging flags and batch code that callers check between requests.
 */
package tutor.students;

import app.ui.base.PresenterContract;

public interface StudentsPresenter<V extends StudentsView> extends PresenterContract<V> {

    void loadStudents(int classId, String type);

    void loadStudentsByBatch(String batchCode, String type);

    void acceptOrRejectStudent(String batchCode, int studentId, boolean isSelected);

    String getBatchCode();

    void setBatchCode(String batchCode);

    void setHasMore(boolean hasMore);

    boolean isLoading();

    boolean hasMore();

    void resetOffset();

    boolean isCurrentUser(int userId);

}
