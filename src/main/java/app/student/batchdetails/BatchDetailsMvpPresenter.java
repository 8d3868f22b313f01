/*
 * Presenter contract for batch details: fetch tab settings or batch detail by batch code, and
 * report the resources flag.
 */
package app.student.batchdetails;

import app.ui.base.PresenterContract;

public interface BatchDetailsMvpPresenter<V extends BatchDetailsMvpView> extends PresenterContract<V> {

  void fetchTabSettings(String batchCode);

  void fetchBatchDetail(String batchCode);

  boolean isResourcesEnabled();
}
