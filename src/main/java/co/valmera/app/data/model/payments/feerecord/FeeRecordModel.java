/*
 * Wraps a single FeeRecord under the feeRecord key and returns it as stored.
 */
package co.valmera.app.data.model.payments.feerecord;

/** A fee record with its instalments (fees/record/{id}): {feeRecord: {...}}. */
public class FeeRecordModel {

    private FeeRecord feeRecord;

    public FeeRecord getFeeRecord() {
        return feeRecord;
    }
}
