package co.valmera.app.data.model.studentlist;

public class StudentListModel {
}
