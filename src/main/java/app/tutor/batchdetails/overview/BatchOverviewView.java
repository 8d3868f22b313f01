package app.tutor.batchdetails.overview;

import co.valmera.app.data.model.batch.overview.BatchDetailsModel;
import co.valmera.app.data.model.liveClasses.LiveSession;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.BaseView;

/**
 * View contract for the batch overview screen; the presenter drives it with live-session state and
 * batch details.
 */
public interface BatchOverviewView extends BaseView {

    void updateLiveSession(LiveSession it, Boolean isLiveSessionExists);

    BaseActivity getBaseActivity();

    void showBatchDetails(BatchDetailsModel.BatchDetails batchDetails);

    void showBatchInfo(BatchDetailsModel.BatchDetails batchDetails);

    void hideLoading();

    /** The study material link was posted or removed: the overview shows the batch's link again. */
    void refreshStudyMaterial();

    void onStudyMaterialPosted();

    void showToast(String message);
}
