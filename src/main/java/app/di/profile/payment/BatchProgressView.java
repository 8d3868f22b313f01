/*
 * Callbacks the batches presenter drives: showing batches or the empty state, offering batches to
 * pick from, toggling the refresh indicator, and asking for a reload through refreshData. The view
 * also supplies the country zip code used to format phone numbers.
 */
package app.di.profile.payment;

import java.util.ArrayList;

import app.ui.base.BaseView;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;

/** A profile's batches tab (BatchProgressFragment). */
public interface BatchProgressView extends BaseView {

    void loadBatches();

    void showBatches(ArrayList<BatchProgressModel> batches);

    void showEmptyState();

    /** The tutor's batches to pick from, to add the profile's student to. */
    void onBatchesSelected(ArrayList<BatchBaseModel> batchesList);

    String getCountryZipCode();

    void showRefreshIndicator();

    void hideRefreshIndicator();

    void refreshData();

    void onRetryClicked();
}
