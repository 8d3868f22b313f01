/*
 * Declares the two update calls a batch-editing presenter offers, each keyed by batch id: one
 * sends batch details and the other sends the weekly timings.
 */
package batchupdate;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.days.Day;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface UpdateBatchPresenter<V extends UpdateBatchView> extends PresenterContract<V> {
    void updateBatchInfo(String id, BatchBaseModel batchApi);
    void updateBatchTimings(String id, ArrayList<Day> scheduleList);
}
