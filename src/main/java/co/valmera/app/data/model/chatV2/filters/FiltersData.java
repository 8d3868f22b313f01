/*
 * Nests the recipient filter choices under a data object: a list of user types and two wrappers
 * holding batch and course lists. All three kinds reuse UserType for their items, so each item is
 * just an id and a name. Every nested list and wrapper starts as an empty list or an empty wrapper
 * rather than null.
 */
package co.valmera.app.data.model.chatV2.filters;

import java.util.ArrayList;

/**
 * The recipient filters: user types, and a page of batches and of courses.
 */
public class FiltersData {
    /**
     * Unlike the lists and wrappers inside it, data has no default, so it is null until filled.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ArrayList<UserType> userTypes = new ArrayList<>();
        private BatchData batchData = new BatchData();
        private CourseData courseData = new CourseData();

        public ArrayList<UserType> getUserTypes() {
            return userTypes;
        }

        public BatchData getBatchData() {
            return batchData;
        }

        public CourseData getCourseData() {
            return courseData;
        }
    }

    public static class BatchData {
        private ArrayList<UserType> batchesList = new ArrayList<>();

        public ArrayList<UserType> getBatchesList() {
            return batchesList;
        }
    }

    public static class CourseData {
        private ArrayList<UserType> coursesList = new ArrayList<>();

        public ArrayList<UserType> getCoursesList() {
            return coursesList;
        }
    }
}
