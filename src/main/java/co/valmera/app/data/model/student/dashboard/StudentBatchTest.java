/*
 * Holds one test row of a student's batch as parsed by Gson, with startTime kept as a raw string.
 */
package co.valmera.app.data.model.student.dashboard;

/** One of a batch's tests as a student sees it, with their marks once uploaded. */
public class StudentBatchTest {

    private int batchTestId;
    private String testName;
    private int testType;
    private String startTime;
    /**
     * Boxed, so a missing mark stays null instead of 0, which tells an unmarked test from a score
     * of zero; maxMarks is boxed the same way.
     */
    private Integer marks;
    private Integer maxMarks;

    public int getBatchTestId() {
        return batchTestId;
    }

    public String getTestName() {
        return testName;
    }

    public int getTestType() {
        return testType;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getMarks() {
        return marks;
    }

    public Integer getMaxMarks() {
        return maxMarks;
    }
}
