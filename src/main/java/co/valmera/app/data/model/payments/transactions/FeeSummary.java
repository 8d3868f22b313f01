/*
 * Pairs a total amount with an instalment count; both are primitives, so a missing total reads 0.0
 * and a missing count reads 0.
 */
package co.valmera.app.data.model.payments.transactions;

/** The totals of a fee report (upcoming, unpaid or paid): its amount and how many instalments. */
public class FeeSummary {

    private double totalAmount;
    private int totalTransactions;

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getTotalTransactions() {
        return totalTransactions;
    }
}
