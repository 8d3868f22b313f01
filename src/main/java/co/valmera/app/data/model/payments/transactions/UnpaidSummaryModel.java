/*
 * Wraps the unpaid report's FeeSummary under data and returns it as stored.
 */
package co.valmera.app.data.model.payments.transactions;

/** The unpaid fees report's totals: {data: {totalAmount, totalTransactions}}. */
public class UnpaidSummaryModel {

    private FeeSummary data;

    public FeeSummary getData() {
        return data;
    }
}
