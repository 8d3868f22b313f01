package co.valmera.app.data.model.studentprofile.batch;

public class BatchProgressModel {
}
