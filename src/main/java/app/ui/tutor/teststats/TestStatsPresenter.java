/*
 * Contract for a test statistics presenter: loading stats for a batch test, deleting a test,
 * checking the current user, and updating a test's sections or its students' marks with an SMS
 * flag.
 */
package app.ui.tutor.teststats;

import co.valmera.app.data.model.tests.TestSections;
import co.valmera.app.data.model.tests.stats.StudentMarks;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface TestStatsPresenter<V extends TestStatsView> extends PresenterContract<V> {

    void fetchTestStats(int batchTestId);

    void deleteTest(int testId, String batchCode);

    boolean isCurrentUser(int userId);

    void updateSections(int testId, ArrayList<TestSections> sections, int maxMarks);

    void updateStudentMarks(int testId, int maxMarks, ArrayList<StudentMarks> studentsList, boolean sendSMS);
}
