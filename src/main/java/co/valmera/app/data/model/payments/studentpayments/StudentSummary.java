/*
 * Holds four fee totals as doubles with getters only; a total that was never set reads 0.0, so
 * zero cannot be told apart from absent.
 */
package co.valmera.app.data.model.payments.studentpayments;

/** A student's fee totals: the whole fee, what is paid, due and still to come. */
public class StudentSummary {

    private double totalAmount;
    private double paidAmount;
    private double dueAmount;
    private double upcomingAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public double getUpcomingAmount() {
        return upcomingAmount;
    }
}
