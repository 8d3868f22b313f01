/*
 * View contract that the batch details presenter calls back on to render tab order settings or a
 * student batch list after a successful fetch.
 */
package app.student.batchdetails;

import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;
import co.valmera.app.data.model.batch.student.StudentBatchList;

import app.ui.base.BaseView;

public interface BatchDetailsMvpView extends BaseView {

  void showTabSettings(BatchTabsOrderSettings data);
  void showBatchList(StudentBatchList studentBatchList);

}
