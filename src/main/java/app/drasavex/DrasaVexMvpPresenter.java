/*
 * Declares what a batch-settings screen asks of its presenter: loading and deleting a batch by
 * code, switching one permission flag, and answering feature and batch-type checks.
 */
package app.drasavex;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;

import app.ui.base.PresenterContract;

public interface DrasaVexMvpPresenter<V extends DrasaVexMvpView> extends PresenterContract<V> {

    void loadDrasaVex(String batchCode);

    void deleteBatch(String batchCode);

    @Override
    boolean isPremium();

    void updatePermission(String batchCode, BatchCoownerSettings.PERMISSIONS permission, boolean value);

    boolean isResourcesFeatureEnabled();

    boolean matchesBatchType(int type);
}
