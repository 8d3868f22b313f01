/*
 * Callbacks for the batch details screen: show the batch, show the tab settings, and show a survey
 * hash.
 */
package app.batch.details;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;

import app.ui.base.BaseView;

public interface BatchDetailsMvpView extends BaseView {
    void showBatchDetails(BatchList batchDetail);
    void showDrasaVex(BatchTabsOrderSettings settings);

    void showSurveyHash(String surveyHash);
}
