/*
 * Wraps one FeeStructure under the feeStructure key and returns it unchanged.
 */
package co.valmera.app.data.model.payments.structure;

/** A created fee structure (POST fees/structure): {feeStructure: {id, ...}}. */
public class FeeStructurePostModel {

    private FeeStructure feeStructure;

    public FeeStructure getFeeStructure() {
        return feeStructure;
    }
}
