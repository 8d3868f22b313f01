/*
 * View contract for batch creation, adding a callback for a created batch.
 */
package app.ui.createbatch;

import app.ui.base.BaseView;

public interface CreateBatchView extends BaseView {
    void showBatchCreated();
}
