/*
 * Declares what a fee-structure screen asks of its presenter: loading a tutor's batches and
 * turning a batch list into display text.
 */
package app.ui.tutor.feestructure;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface FeeStructureMvpPresenter<V extends FeeStructureMvpView> extends PresenterContract<V> {

    void fetchBatches(int tutorId);

    String getBatchNames(ArrayList<BatchBaseModel> batchIds);
}
