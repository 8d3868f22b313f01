/*
 * Two-level wrapper: getCourseList, then getCourses, gives the page's courses. Both start null,
 * and the setters let a caller build a page by hand.
 */
package co.valmera.app.data.model.videostore.course;

import java.util.ArrayList;

/** A page of store courses: {courseList: {courses: [...]}}. */
public class CourseListModel {

    private CourseList courseList;

    public CourseList getCourseList() {
        return courseList;
    }

    public void setCourseList(CourseList courseList) {
        this.courseList = courseList;
    }

    public static class CourseList {

        private ArrayList<CourseBaseModel> courses;

        public ArrayList<CourseBaseModel> getCourses() {
            return courses;
        }

        public void setCourses(ArrayList<CourseBaseModel> courses) {
            this.courses = courses;
        }
    }
}
