/*
 * Maps the structures list; getStructures returns a fresh empty list when it is null, so adding to
 * that result stores nothing.
 */
package co.valmera.app.data.model.payments.structure;

import java.util.ArrayList;

/** The tutor's fee structures (fees/structures): {structures: [...]}. */
public class FeeStructureModel {

    private ArrayList<FeeStructure> structures;

    public ArrayList<FeeStructure> getStructures() {
        return structures == null ? new ArrayList<>() : structures;
    }
}
