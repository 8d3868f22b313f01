package co.valmera.app.data.model.payments.feerecord;

public class FeeRecordModel {
}
