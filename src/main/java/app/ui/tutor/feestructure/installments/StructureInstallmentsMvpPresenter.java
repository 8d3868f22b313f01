/*
 * Declares how a structure screen creates or updates a fee structure for a tutor; an update also
 * says whether the auto-structure setting changed.
 */
package app.ui.tutor.feestructure.installments;

import co.valmera.app.data.model.payments.structure.FeeStructure;

import app.ui.base.PresenterContract;

public interface StructureInstallmentsMvpPresenter <V extends StructureInstallmentsMvpView>
    extends PresenterContract<V> {

    void sendStructure(FeeStructure structure, int tutorId);

    void updateStructure(FeeStructure structure, int tutorId, boolean isAutoChanged);
}
