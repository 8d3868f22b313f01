package co.valmera.app.data.model.enquiry;

public class GetTutorResponse {
}
