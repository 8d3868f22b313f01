/*
 * Wraps the list of a student's tests in a batch. getTestsList() is null, not empty, when
 * testsList is absent.
 */
package co.valmera.app.data.model.student.dashboard;

import java.util.ArrayList;

/** A batch's tests for a student: {testsList: [...]}. */
public class StudentBatchTestModel {

    private ArrayList<StudentBatchTest> testsList;

    public ArrayList<StudentBatchTest> getTestsList() {
        return testsList;
    }
}
