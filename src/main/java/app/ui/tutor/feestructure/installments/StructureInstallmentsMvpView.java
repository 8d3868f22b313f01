/*
 * Declares the callbacks the structure screen receives after a fee structure is added or updated,
 * and when to show the auto-structure dialog.
 */
package app.ui.tutor.feestructure.installments;

import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.BaseView;

public interface StructureInstallmentsMvpView  extends BaseView {

    void onStructureUpdated(FeeStructure structure);

    void onStructureAdded(FeeStructure structure);

    void showAutoStructureDialog();

    /** Fees: the structure is created. */
    void onSuccess();
}
