/*
 * Holds a reply's message and a nested Data with two integer counts. There are only getters, so
 * the values come from whatever fills the fields. When nothing does, data stays null and both
 * counts stay 0.
 */
package co.valmera.app.data.model.tutordashboard;

/** The tutor's dashboard (GET tutors/dashboard): the counts of the tutor's batches and students. */
public class TutorDashboardModel {
    private String message;
    private Data data;

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int batches;
        private int students;

        public int getBatches() {
            return batches;
        }

        public int getStudents() {
            return students;
        }
    }
}
