package co.valmera.app.data.model.studentprofile.Assignment;

public class AssignmentModel {
}
