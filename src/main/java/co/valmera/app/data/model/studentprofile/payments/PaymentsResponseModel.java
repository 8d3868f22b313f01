package co.valmera.app.data.model.studentprofile.payments;

public class PaymentsResponseModel {
}
