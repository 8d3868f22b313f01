/*
 * Wraps CourseDetailModel two levels deep, reached through getCourseData and then
 * getCourseDetailModel. Either step returns null when its key is missing, so both need checks
 * before use. The setters let a reply be built by hand.
 */
package co.valmera.app.data.model.videostore.course;

/** The reply of GET v2/course/{courseId} read as the store's course details: {courseData: {courseDetailModel}}. */
public class GetCourseDetailModel {

    private CourseData courseData;

    public CourseData getCourseData() {
        return courseData;
    }

    public void setCourseData(CourseData courseData) {
        this.courseData = courseData;
    }

    public static class CourseData {

        private CourseDetailModel courseDetailModel;

        public CourseDetailModel getCourseDetailModel() {
            return courseDetailModel;
        }

        public void setCourseDetailModel(CourseDetailModel courseDetailModel) {
            this.courseDetailModel = courseDetailModel;
        }
    }
}
