/*
 * Presenter contract for a batch's tests: loading them by batch code, opening a test's link, and
 * formatting ISO date strings for display.
 */
package app.batchdetails.tests;

import co.valmera.app.data.model.base.TestBaseModel;

import app.ui.base.PresenterContract;

public interface TestsPresenter<V extends TestsView> extends PresenterContract<V> {

  void loadBatchTests(String batchCode);

  boolean isCurrentBatch(int batchId);

  String formatTestDateTime(String isoDate);

  void openTestLink(TestBaseModel test);

  String formatTestDate(String isoDate);

  String formatTestTime(String isoDate);

}
