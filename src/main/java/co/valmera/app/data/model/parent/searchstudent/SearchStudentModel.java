package co.valmera.app.data.model.parent.searchstudent;

public class SearchStudentModel {
}
