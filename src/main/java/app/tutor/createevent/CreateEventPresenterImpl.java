/*
 * Presenter behind the create-event screen. It loads batches, creates or updates an event through
 * the data manager, and reports progress, results and errors to the attached view. Each network
 * call runs on the io scheduler, delivers on the ui scheduler, and is added to the shared
 * composite disposable. Failures go to handleError with a bundle of the call's arguments and a
 * tag, and onRetry reads the same keys and tags back to repeat the call.
 */
package app.tutor.createevent;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.ActivityConstants;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class CreateEventPresenterImpl<V extends CreateEventView> extends BasePresenter<V> implements CreateEventPresenter<V> {

  @Inject
  public CreateEventPresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable mCompositeDisposable) {
    super(dataManager, schedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onRetry(Bundle bundle, String apiTag) {
    // The tags must match the strings passed to handleError below. An unknown tag falls through
    // and nothing is retried.
    switch (apiTag) {
      case "Batch_List_API":
        fetchBatches();
        break;
      case "Create_Event_API":
        // Keys here mirror the ones written in the createEvent error handler, including the
        // parcelable batch list stored under param_batch_code.
        createEvent(bundle.getString("param_event_name"), bundle.getParcelableArrayList("param_batch_code"), bundle.getString("param_date_time"), bundle.getBoolean("PARAM_SEND_SMS"));
        break;
      case "UPDATE_EVENT_API":
        // Uses PARAM_EVENT_ID and the shared event name, time and SMS keys written by the
        // updateEvent error handler.
        updateEvent(bundle.getInt("PARAM_EVENT_ID"), bundle.getString("param_date_time"), bundle.getString("param_event_name"), bundle.getBoolean("PARAM_SEND_SMS"));
        break;
    }
  }

  @Override
  public String getBatchNames(ArrayList<BatchBaseModel> batchBaseModels) {
    // Only selected batches are joined. For selected batches A and B the builder holds "A, B, "
    // before trimming, and "A, B" is returned.
    StringBuilder b = new StringBuilder();
    for (int i = 0; i < batchBaseModels.size(); i++) {
      if(batchBaseModels.get(i).isSelected()) {
        b.append(batchBaseModels.get(i).getName()).append(", ");
      }
    }
    // Cuts the trailing ", ". With no selected batch the builder is empty and an empty string is
    // returned.
    return b.length() > 0 ? b.substring(0, b.length() - 2) : "";
  }

  @Override
  public void fetchBatches() {
    getMvpView().showProgress();
    // Batches are fetched with the stored access token, a null second argument and the OFFLINE
    // batch mode value.
    getCompositeDisposable().add(getDataManager().getBatches(getDataManager().getAccessToken(), null, ActivityConstants.BatchMode.OFFLINE.getValue())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui()).subscribe(response -> {
              // Results that arrive after the view detaches are dropped so the view is not
              // touched.
              if (!isViewAttached()) return;
              getMvpView().hideProgress();
              getMvpView().showBatches(response.getData());

            }, throwable -> {
              if (!isViewAttached()) return;
              getMvpView().hideProgress();
              // The null bundle is enough for retry, since fetchBatches takes no arguments.
              handleError(throwable, null, "Batch_List_API");
            }));
  }
  @Override
  public void createEvent(String eventName, ArrayList<BatchBaseModel> batches, String selectedDateTime, boolean sendNotification) {
    // A null result means no batch in the list is selected, so the request is never sent.
    JsonObject jsonObject = buildCreateParams(eventName, batches, selectedDateTime, sendNotification);
    if (jsonObject != null) {
      getMvpView().showProgress();
      getCompositeDisposable().add(getDataManager().createEvent(getDataManager().getAccessToken(), jsonObject)
              .subscribeOn(getSchedulerProvider().io())
              .observeOn(getSchedulerProvider().ui()).subscribe(response -> {
                if (!isViewAttached()) return;
                getMvpView().hideProgress();
                // This runs only when buildCreateParams found a selected batch, so the list is
                // non-empty and the second argument is true here.
                getMvpView().onEventCreated(sendNotification, batches.size() > 0);
                // The view is closed only after a successful create. On failure the screen stays
                // open for a retry.
                getMvpView().closeView();
              }, throwable -> {
                if (!isViewAttached()) return;
                getMvpView().hideProgress();
                // All four arguments are saved so that onRetry can call createEvent again with the
                // same batch list and selection flags.
                Bundle bundle = new Bundle();
                bundle.putString("param_event_name", eventName);
                bundle.putString("param_date_time", selectedDateTime);
                bundle.putBoolean("PARAM_SEND_SMS", sendNotification);
                bundle.putParcelableArrayList("param_batch_code", batches);
                handleError(throwable, bundle, "Create_Event_API");
              }));
    } else {
      // Shown instead of a progress indicator when nothing is selected.
      getMvpView().showNoBatchesError();
    }
  }

  @Override
  public void updateEvent(int id, String selectedDateTime, String eventName, boolean sendNotification) {

    // Unlike create, an update never checks batches. buildUpdateParams always returns an object,
    // so the request is always sent.
    JsonObject jsonObject = buildUpdateParams(id, selectedDateTime, eventName, sendNotification);

    getMvpView().showProgress();
    getCompositeDisposable().add(getDataManager().updateEvent(getDataManager().getAccessToken(), jsonObject)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui()).subscribe(response -> {
              if (!isViewAttached()) return;
              getMvpView().hideProgress();
              getMvpView().onEventUpdated();
            }, throwable -> {
              if (!isViewAttached()) return;
              getMvpView().hideProgress();
              Bundle bundle = new Bundle();
              bundle.putInt("PARAM_EVENT_ID", id);
              bundle.putString("param_date_time", selectedDateTime);
              bundle.putString("param_event_name", eventName);
              bundle.putBoolean("PARAM_SEND_SMS", sendNotification);
              handleError(throwable, bundle, "UPDATE_EVENT_API");
            }));
  }

  @Override
  public boolean isPastTime(Calendar calendar, int hourOfDay, int minute) {
    // Takes the year, month and day from the given calendar and the hour and minute from the
    // arguments. Other fields keep the values of the current moment. For example, today's date
    // with 9 and 0 while the clock reads 10:30 gives true.
    Calendar dateCalendar = Calendar.getInstance();
    dateCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
    dateCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
    dateCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
    dateCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
    dateCalendar.set(Calendar.MINUTE, minute);

    Calendar calendar1 = Calendar.getInstance();

    // The comparison is strict, so an equal instant counts as not past.
    return dateCalendar.getTime().before(calendar1.getTime());
  }

  // Returns null when no batch is selected.
  public final JsonObject buildCreateParams(String eventName, ArrayList<BatchBaseModel> batches, String selectedDateTime, boolean sendNotification) {
    // The boolean is sent as a number: true becomes 1 and false becomes 0.
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("name", eventName);
    jsonObject.addProperty("sendSMS", sendNotification ? 1 : 0);

    JsonArray array = new JsonArray();
    for (BatchBaseModel batchBaseModel : batches) {
      if(batchBaseModel.isSelected()) {
        // Only the codes of selected batches go into the batchCode array.
        array.add(batchBaseModel.getBatchCode());
      }
    }
    jsonObject.add("batchCode", array);
    jsonObject.addProperty("startTime", selectedDateTime);
    // With no selected batch the array stays empty and the object is discarded. Callers treat null
    // as that case.
    return array.size() != 0 ? jsonObject : null;
  }

  /**
   * Builds the update body from id, name, startTime and sendSMS, with sendSMS as 1 or 0 like in
   * the create body. No batch codes are included.
   */
  public final JsonObject buildUpdateParams(int id, String selectedDateTime, String eventName, boolean sendNotification) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", id);
    jsonObject.addProperty("name", eventName);
    jsonObject.addProperty("startTime", selectedDateTime);
    jsonObject.addProperty("sendSMS", sendNotification ? 1 : 0);
    return jsonObject;
  }
}
