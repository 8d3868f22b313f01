/*
 * Presenter contract for the batches screen: list batches, send a request for one by code, and
 * render timing days as short text.
 */
package app.home.batches.mvp;

import co.valmera.app.data.model.batch.overview.Timing;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface BatchesMvpPresenter<V extends BatchesMvpView> extends PresenterContract<V> {
    void fetchBatches();

    void requestBatch(String batchCode);

    String formatDays(ArrayList<Timing> timingArrayList);
}
