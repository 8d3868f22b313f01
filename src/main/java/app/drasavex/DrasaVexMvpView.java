/*
 * Callbacks the presenter drives on the screen. One delivers the loaded settings, one confirms
 * deletion, and a pair reports a permission change as succeeded or failed.
 */
package app.drasavex;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.settings.DrasaVexModel;

import app.ui.base.BaseView;

public interface DrasaVexMvpView extends BaseView {
    void showDrasaVex(DrasaVexModel.DrasaVex drasaVex);

    void onBatchDeleted();

    void onPermissionUpdated(BatchCoownerSettings.PERMISSIONS permission);

    void onPermissionUpdateFailed(BatchCoownerSettings.PERMISSIONS permission);
}
