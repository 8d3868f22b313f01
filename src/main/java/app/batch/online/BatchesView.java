/*
 * View callback that receives the loaded batch totals to display.
 */
package app.batch.online;

import co.valmera.app.data.model.batch.list.TotalBatchesModel;

import app.ui.base.BaseView;

public interface BatchesView extends BaseView {
    void showBatches(TotalBatchesModel.TotalBatches totalBatches);
}
