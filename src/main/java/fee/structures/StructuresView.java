/*
 * View callbacks for showing fetched fee structures, removing one by id and reporting a failed
 * fetch.
 */
package fee.structures;

import co.valmera.app.data.model.payments.structure.FeeStructureModel;

import app.ui.base.BaseView;

public interface StructuresView extends BaseView {

    void showStructures(FeeStructureModel response);

    void removeStructure(int structureId);

    void showFetchError();
}
