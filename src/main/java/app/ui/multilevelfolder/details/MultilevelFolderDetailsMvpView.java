package app.ui.multilevelfolder.details;

import android.content.Context;

import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;

import app.ui.base.BaseView;

/**
 * Callbacks the details screen gets from the presenter; they are called on the ui scheduler, and
 * only while the view is attached.
 */
public interface MultilevelFolderDetailsMvpView extends BaseView {

    void showFolderDetails(MultilevelFolderResponse response);

    void showFolderResources(FreeResourceV2ApiModel baseResponseModel);

    void onStatusChanged(boolean active);

    /**
     * Used to read the time format string when formatting durations.
     */
    Context getContext();

    void dismissAttachmentDialog();

    void onAttachmentAdded();

    void onVideoDeleted();

    void onFolderDeleted();

    void onAttachmentDeleted();

    /** Shows a short message. */
    void showToast(String message);

    /** An action on a resource succeeded; the screen loads the folder again. */
    void onActionSuccess();
}
