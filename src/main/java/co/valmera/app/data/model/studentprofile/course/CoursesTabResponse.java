package co.valmera.app.data.model.studentprofile.course;

public class CoursesTabResponse {
}
