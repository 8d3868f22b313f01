/*
 * Holds an online test's name, duration, question count, total marks and instruction lines, all
 * read-only here. The counts default to 0 and the list to null if not filled.
 */
package co.valmera.app.data.model.cms.test;

import java.util.ArrayList;

/** What a student reads before an online test: its name, length, marks and rules. */
public class TestInstructions {

    private String testName;
    private int duration;
    private int totalQuestions;
    private int totalMarks;
    private ArrayList<String> instructions;

    public String getTestName() {
        return testName;
    }

    public int getDuration() {
        return duration;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public int getTotalMarks() {
        return totalMarks;
    }

    public ArrayList<String> getInstructions() {
        return instructions;
    }
}
