/*
 * Wraps the paid report's FeeSummary under data; getData returns it unchanged.
 */
package co.valmera.app.data.model.payments.transactions;

/** The paid fees report's totals: {data: {totalAmount, totalTransactions}}. */
public class PaidSummaryModel {

    private FeeSummary data;

    public FeeSummary getData() {
        return data;
    }
}
