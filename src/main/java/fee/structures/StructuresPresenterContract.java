/*
 * Declares the fetch and delete operations for fee structures, each scoped by a selected caretaker
 * id.
 */
package fee.structures;

import app.ui.base.PresenterContract;

public interface StructuresPresenterContract<V extends StructuresView> extends PresenterContract<V> {

    void fetchStructures(int selectedCaretakerI);

    void deleteStructure(int structureId, int selectedCaretakerId);
}
