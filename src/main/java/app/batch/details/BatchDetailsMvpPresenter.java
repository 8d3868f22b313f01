/*
 * Defines the batch details presenter: turning selected days into timings, fetching batch details
 * and tab settings by batch code, resolving a deeplink for a batch, and checking the active batch
 * and the resources feature.
 */
package app.batch.details;

import android.content.Context;

import app.ui.base.PresenterContract;

import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.days.Day;

import java.util.ArrayList;

public interface BatchDetailsMvpPresenter<V extends BatchDetailsMvpView> extends PresenterContract<V> {

    ArrayList<Timing> getBatchTimings(ArrayList<Day> dayList);

    void fetchBatchDetail(String batchCode);

    void fetchDrasaVex(String batchCode);

    void openDeeplink(Context applicationContext, String batchId);

    boolean isActiveBatch(int batchId);

    boolean isResourcesEnabled();
}
