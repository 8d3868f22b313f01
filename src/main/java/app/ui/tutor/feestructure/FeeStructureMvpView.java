/*
 * Declares the callback a fee-structure screen implements to receive a loaded batch list.
 */
package app.ui.tutor.feestructure;

import co.valmera.app.data.model.batch.list.GetBatchesModel;

import app.ui.base.BaseView;

public interface FeeStructureMvpView extends BaseView {

    void showBatches(GetBatchesModel.BatchesModel batches);
}
