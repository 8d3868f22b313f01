/*
 * The create-event screen implements these callbacks to show batches, report a created or updated
 * event, flag a missing batch selection, and close itself.
 */
package app.tutor.createevent;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.BaseView;

import java.util.ArrayList;

public interface CreateEventView extends BaseView {

  void onEventCreated(boolean sendNotification, boolean isBatchSelected);

  void showBatches(ArrayList<BatchBaseModel> data);

  void showNoBatchesError();

  void onEventUpdated();

  void closeView();
}
