/*
 * The create-event screen calls this contract to load batches, create or update a timed event with
 * a notification flag, check a picked time against the current moment, and join the names of
 * selected batches.
 */
package app.tutor.createevent;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.PresenterContract;

import java.util.ArrayList;
import java.util.Calendar;

public interface CreateEventPresenter<V extends CreateEventView> extends PresenterContract<V> {

  void fetchBatches();

  void createEvent(String eventName, ArrayList<BatchBaseModel> batches, String selectedDateTime, boolean sendNotification);

  void updateEvent(int eventId, String selectedDateTime, String eventName, boolean sendNotification);

  boolean isPastTime(Calendar calendar, int hourOfDay, int minute);

  String getBatchNames(ArrayList<BatchBaseModel> batches);
}
