/*
 * Holds the batches shown on a student's dashboard. Each has its code, its name and two test
 * counts parsed as ints.
 */
package co.valmera.app.data.model.student.dashboard;

import java.util.ArrayList;

/** A student's batches with their tests' counts. */
public class StudentDashboard {

    private ArrayList<DashboardBatch> batches;

    public ArrayList<DashboardBatch> getBatches() {
        return batches;
    }

    public static class DashboardBatch {
        private String batchCode;
        private String batchName;
        /**
         * Ints default to 0, so a missing count reads as no tests rather than failing.
         */
        private int upcomingTests;
        private int testsTaken;

        public String getBatchCode() {
            return batchCode;
        }

        public String getBatchName() {
            return batchName;
        }

        public int getUpcomingTests() {
            return upcomingTests;
        }

        public int getTestsTaken() {
            return testsTaken;
        }
    }
}
