/*
 * Holds a test's statistics as parsed by Gson. The sections give the per-section definitions, and
 * there is one StudentMarks per student.
 */
package co.valmera.app.data.model.tests.stats;

import java.util.ArrayList;

import co.valmera.app.data.model.tests.TestSections;

/** A test's statistics: its maximum marks, sections, who created it, the average and each student's marks. */
public class BatchStats {

    private int batchTestId;
    private String testName;
    private String batchCode;
    private int maxMarks;
    private int createdBy;
    /**
     * A boxed Double, so an absent average stays null instead of becoming 0.0.
     */
    private Double averageMarks;
    /**
     * Both lists are null when their key is missing, and each StudentMarks carries its own section
     * scores.
     */
    private ArrayList<TestSections> sections;
    private ArrayList<StudentMarks> studentMarks;

    public int getBatchTestId() {
        return batchTestId;
    }

    public String getTestName() {
        return testName;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getMaxMarks() {
        return maxMarks;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public Double getAverageMarks() {
        return averageMarks;
    }

    public ArrayList<TestSections> getSections() {
        return sections;
    }

    public ArrayList<StudentMarks> getStudentMarks() {
        return studentMarks;
    }
}
