/*
 * Presenter contract for loading batches and reporting premium status.
 */
package app.batch.online;

import app.ui.base.PresenterContract;

public interface BatchesMvpPresenter<V extends BatchesView> extends PresenterContract<V> {

    void loadBatches();

    @Override
    boolean isPremium();
}
