/*
 * Wraps the upcoming report's FeeSummary under data; getData returns it unchanged.
 */
package co.valmera.app.data.model.payments.transactions;

/** The upcoming fees report's totals: {data: {totalAmount, totalTransactions}}. */
public class UpcomingSummaryModel {

    private FeeSummary data;

    public FeeSummary getData() {
        return data;
    }
}
