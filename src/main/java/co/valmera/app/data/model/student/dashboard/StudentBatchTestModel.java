package co.valmera.app.data.model.student.dashboard;

public class StudentBatchTestModel {
}
