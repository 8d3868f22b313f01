/*
 * Maps the body's "data" object onto studentPaymentSummary through SerializedName, so the field's
 * own name never appears in the JSON.
 */
package co.valmera.app.data.model.payments.studentpayments;

import com.google.gson.annotations.SerializedName;

/** A student's fee summary (fees/student/{studentId}/summary): {data: {totalAmount, paidAmount, dueAmount, upcomingAmount}}. */
public class StudentSummaryModel {

    @SerializedName("data")
    private StudentSummary studentPaymentSummary;

    public StudentSummary getStudentPaymentSummary() {
        return studentPaymentSummary;
    }
}
