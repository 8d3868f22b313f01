/*
 * Unwraps a profile's courses through three nested levels: data, responseData and courses. The two
 * outer getters return null when their object is missing, while courses starts as an empty list
 * and stays empty when its key is absent.
 */
package co.valmera.app.data.model.studentprofile.course;

import java.util.ArrayList;

/** A profile's courses tab: {data: {responseData: {courses: [{id, name}]}}}. */
public class CoursesTabResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private ResponseData responseData;

        public ResponseData getResponseData() {
            return responseData;
        }
    }

    public static class ResponseData {
        private ArrayList<Course> courses = new ArrayList<>();

        public ArrayList<Course> getCourses() {
            return courses;
        }
    }

    public static class Course {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
