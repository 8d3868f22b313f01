/*
 * Callbacks the folder-detail presenter invokes on its screen: render the loaded folder detail,
 * hide attachment progress, and three success notices.
 */
package app.freeresources.folderdetail;

import co.valmera.app.data.model.freeresources.FolderDetailModel;

import app.ui.base.BaseView;

public interface FolderDetailMvpView extends BaseView {

    void showFolderDetail(FolderDetailModel.FolderDetail folderDetail);

    void onDeleteFolderSuccess();

    void hideAttachmentProgress();

    void onAddAttachmentSuccess();

    void onDeleteAttachmentSuccess();
}
