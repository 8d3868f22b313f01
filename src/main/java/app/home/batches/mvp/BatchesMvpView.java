/*
 * View contract driven by the batches presenter: it shows batch list data and a plain message
 * string.
 */
package app.home.batches.mvp;

import co.valmera.app.data.model.batch.student.StudentBatchListModel;

import app.ui.base.BaseView;

public interface BatchesMvpView extends BaseView {
    void showBatches(StudentBatchListModel.StudentBatchListData batchListData);

    void showMessage(String message);
}
