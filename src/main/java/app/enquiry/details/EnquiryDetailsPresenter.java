/*
 * Runs the enquiry-details screen against DataManager using RxJava. It loads and changes enquiry
 * activities, updates the enquiry status, deletes the enquiry, lists offline batches and adds the
 * enquiry as a student, and it offers date, time and phone-number helpers. Each request shows
 * progress, runs on the io scheduler, handles its result on the ui scheduler and does nothing if
 * the view has detached meanwhile. Failures pass handleError a Bundle of arguments and a tag, and
 * onRetry maps each tag back to its call. Activity changes reload the activity list on success.
 */
package app.enquiry.details;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.ActivityConstants;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class EnquiryDetailsPresenter<V extends EnquiryDetailsMvpView> extends BasePresenter<V> implements EnquiryDetailsMvpPresenter<V> {

    @Inject
    public EnquiryDetailsPresenter(DataManager dataManager,
                                   SchedulerProvider schedulerProvider,
                                   io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }



    @Override
    public void fetchBatchList() {
        getMvpView().showProgress();
        // The request passes the student-management permission value and the offline batch mode
        // value, and the returned data goes to showBatches unchanged.
        getCompositeDisposable().add(getDataManager().getBatches(getDataManager().getAccessToken(), AppConstants.Permission.CAN_MANAGE_STUDENTS.getValue(),ActivityConstants.BatchMode.OFFLINE.getValue())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseBatchListModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    getMvpView().showBatches(baseBatchListModel.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    // No bundle is needed here, because the BATCH_LIST_API retry branch reads
                    // nothing from it and simply calls fetchBatchList again.
                    handleError(throwable, null, "BATCH_LIST_API");
                }));
    }

    @Override
    public void onRetry(Bundle bundle, String apiTag) {
        // Each case reads back exactly the keys its error handler wrote; a missing int key would
        // come back from Bundle.getInt as 0. Unknown tags do nothing, and a null apiTag throws in
        // the string switch.
        switch (apiTag){
            case "Get_Enquiry_Activities_API":
                fetchActivities(bundle.getInt("param_enquiry_id"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Update_Enquiry_Status_API":
                updateEnquiryStatus(bundle.getInt("param_enquiry_id"), bundle.getParcelable("param_enquiry_status"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Update_Activity_API":
                updateActivityStatus(bundle.getInt("param_enquiry_id"), bundle.getInt("param_activity_id"), bundle.getString("param_activity_status"),bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID") );
                break;
            case "Delete_Enquiry_API":
                deleteEnquiry(bundle.getInt("param_enquiry_id"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "Add_Activity_API":
                addActivity(bundle.getInt("param_enquiry_id"), bundle.getParcelable("param_enquiry_activity"),bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
                break;
            case "BATCH_LIST_API":
                fetchBatchList();
                break;
            case "API_ADD_STUDENT":
                // No caretaker id is stored for this retry because addStudent takes none. The raw
                // mobile string is kept, so the retry formats it again.
                addStudent(bundle.getString("PARAM_NAME"),bundle.getString("PARAM_MOBILE"),bundle.getParcelableArrayList("PARAM_BATCHES"),bundle.getInt("param_enquiry_id"));
                break;
        }
    }

    @Override
    public String formatDate(Calendar calendarYourDate) {
        Date date = calendarYourDate.getTime();
        // The pattern comes from a string resource read through the view's activity context, so
        // this call needs an attached view.
        String strDate = DateUtils2.getFormattedDate(date, getMvpView().getActivityContext().getString(R.string.valmera_date_format));
        return strDate;
    }

    @Override
    public String convertDateFormat(String createdAt, String valmera_date_format) {
        // Passes createdAt and the caller's pattern to DateUtils2 with the target pattern dd MMM
        // yyyy, under which 5 March 2021 renders as 05 Mar 2021.
        return app.util.DateUtils2.changeDateFormat(createdAt, valmera_date_format, "dd MMM yyyy");
    }

    @Override
    public void fetchActivities(int enquiryId, int mCaretakerTutorId) {
        getMvpView().showProgress();
        // A tutor id of -1 is sent as a null argument, and any other value, such as 42, is sent as
        // is. The error path keeps the raw -1, so the retry maps it the same way.
        getCompositeDisposable().add(getDataManager().getActivities(getDataManager().getAccessToken(),
                enquiryId,mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(enquiryListActivityModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showActivities(enquiryListActivityModel);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_enquiry_id", enquiryId);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Get_Enquiry_Activities_API");

                }));
    }


    @Override
    public boolean isPremium() {
        // Only a stored premium status of exactly 1 counts as premium; 0 or any other value
        // returns false.
        return getDataManager().getPremiumStatus() == 1;
    }



    @Override
    public void deleteEnquiry(int enquiryId, int mCaretakerTutorId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteEnquiry(getDataManager().getAccessToken(),
                enquiryId,mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The message and onEnquiryDeleted are issued before closeScreen is called.
                    getMvpView().isValidInput("Enquiry Deleted successfully !!");
                    getMvpView().onEnquiryDeleted();
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_enquiry_id", enquiryId);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Delete_Enquiry_API");

                }));
    }

    @Override
    public String convertTimeFormat(String createdAt, String valmera_date_format) {
        // Same conversion as convertDateFormat, but with the 12-hour pattern hh:mm a, so 14:30
        // becomes 02:30 followed by the PM marker.
        return app.util.DateUtils2.changeDateFormat(createdAt, valmera_date_format, "hh:mm a");
    }

    // Returns the 12 digit mobile number, or null when it cannot be formed
    public final String formatMobileNumber(String mobile) {
        // remove spaces and dashes
        String stripped = mobile.replaceAll(" ", "");
        stripped = stripped.replaceAll("-", "");
        stripped = stripped.trim();

        // mobile must be non-null, since replaceAll is called on it first. Under 10 characters,
        // the method returns null without asking the view for a country code. Example: 98765 43210
        // strips to 9876543210, which is exactly 10 characters and so becomes 919876543210.
        if (stripped.length() >= 10) {

            String number = stripped;
            if (stripped.length() == 10) {
                // prefix '91' to the stripped number
                number = "91" + stripped;

            }

            // Inputs of 11 or more characters skip the prefix and go to formatPhoneNumber as they
            // are, with the country code taken from the view's context. Whatever comes back is
            // accepted only if it is exactly 12 characters long.
            number = DateUtils2.formatPhoneNumber(number, DateUtils2.getCountryCode(getMvpView().getActivityContext()));
            if (number.length() == 12) {
                return number;
            } else {
                return null;
            }
        }
        return null;

    }



    /**
     * Single-key body used by updateActivityStatus; a status value of done gives a body whose
     * status key holds done.
     */
    public final JsonObject buildStatusJson(String status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", status);
        return jsonObject;
    }

    // -1 when the current user is not a tutor
    @Override
    public int getCaretakerTutorId(){
        // The result feeds the mCaretakerTutorId parameters of the request methods, where -1
        // becomes a null tutor argument.
        boolean mIsCaretaker=getDataManager().getUserType()== AppConstants.UserType2.TUTOR.getValue();
        return mIsCaretaker? getDataManager().getCurrentUserId():-1;
    }

    @Override
    public void updateEnquiryStatus(int id, EnquiryStatus status, int mCaretakerTutorId) {
        getMvpView().showProgress();
        // The body holds status.getValue(). showStatusUpdated receives the same EnquiryStatus
        // object that was sent, not one read from the response.
        getCompositeDisposable().add(getDataManager().updateEnquiryStatus(getDataManager().getAccessToken(), id, buildEnquiryStatusJson(status),mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showStatusUpdated(status);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_enquiry_id", id);
                    bundle.putParcelable("param_enquiry_status", status);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Update_Enquiry_Status_API");

                }));
    }

    // Returns null when the mobile number is invalid
    public final JsonObject buildAddStudentBody(String mName, String mMobile, ArrayList<BatchBaseModel> mBatchList, int id) {
        // Each batch adds only its batch code, in list order, so batches with codes A1 and B2 give
        // batchCodeColl [A1, B2]. An empty list gives an empty array, and a null list throws. If
        // the mobile number cannot be formatted, the partly built object is dropped.
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray=new JsonArray();
        for(BatchBaseModel batchBaseModel:mBatchList){
            jsonArray.add(batchBaseModel.getBatchCode());
        }
        jsonObject.addProperty("enquiryId", Integer.valueOf(id));
        jsonObject.add("batchCodeColl", jsonArray);
        jsonObject.addProperty("name", mName);
        String mFormattedMobile =formatMobileNumber(mMobile);

        if(mFormattedMobile==null)
            return null;
        else
            jsonObject.addProperty("mobile", mFormattedMobile);
        return jsonObject;
    }

    public final JsonObject buildEnquiryStatusJson(EnquiryStatus status) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("status", status.getValue());
        return jsonObject;
    }

    @Override
    public void updateActivityStatus(int enquiryId, int activityId, String statusValue, int mCaretakerTutorId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().updateActivityStatus(getDataManager().getAccessToken(), enquiryId, activityId, buildStatusJson(statusValue),mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // On success the activity list is reloaded through fetchActivities, which
                    // shows progress again and reports through showActivities, with the caretaker
                    // id passed through unchanged.
                    fetchActivities(enquiryId , mCaretakerTutorId);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_enquiry_id", enquiryId);
                    bundle.putInt("param_activity_id", activityId);
                    bundle.putString("param_activity_status", statusValue);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Update_Activity_API");

                }));
    }

    @Override
    public void addActivity(int enquiryId, EnquiryActivity enquiryActivity,int  mCaretakerTutorId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().addActivity(getDataManager().getAccessToken(), enquiryId, buildActivityJson(enquiryActivity),mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // onActivityAdded is called right after the reload is requested, and it does
                    // not depend on the reload succeeding.
                    fetchActivities(enquiryId , mCaretakerTutorId);
                    getMvpView().onActivityAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_enquiry_id", enquiryId);
                    bundle.putParcelable("param_enquiry_activity", enquiryActivity);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Add_Activity_API");

                }));
    }

    /**
     * Only the type and the end time are sent, the end time under the time key; other
     * EnquiryActivity fields are left out.
     */
    public final JsonObject buildActivityJson(EnquiryActivity activity) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", activity.getType());
        jsonObject.addProperty("time", activity.getEndTime());

        return jsonObject;
    }


    @Override
    public boolean isBeforeNow(Calendar yourCal, int hour, int minutes) {
        // temp starts as the current instant and then takes the year, month and day from yourCal
        // and the given hour and minute; its seconds and milliseconds stay those of the moment it
        // was created. Example: with yourCal on today's date, hour 9, minutes 0 and the clock at
        // 10:15, temp is 09:00 today and the result is true, while a date tomorrow gives false.
        Calendar temp = Calendar.getInstance();
        temp.set(Calendar.YEAR, yourCal.get(Calendar.YEAR));
        temp.set(Calendar.MONTH, yourCal.get(Calendar.MONTH));
        temp.set(Calendar.DAY_OF_MONTH, yourCal.get(Calendar.DAY_OF_MONTH));
        temp.set(Calendar.HOUR_OF_DAY, hour);
        temp.set(Calendar.MINUTE, minutes);

        Calendar now = Calendar.getInstance();

        return temp.getTime().before(now.getTime());

    }

    @Override
    public void addStudent(String mName, String mMobile, ArrayList<BatchBaseModel> mBatchList,int id) {
        getMvpView().showProgress();
        // The body is built before any request is made. A null body means the mobile number could
        // not be formatted, so progress is hidden and showBatchError is shown instead of calling
        // the server.
        JsonObject mJsonObject=buildAddStudentBody(mName,mMobile,mBatchList,id);
        if(mJsonObject==null){
            getMvpView().hideProgress();
            getMvpView().showBatchError();
            return;
        }
        getCompositeDisposable().add(getDataManager().addStudentToBatch(getDataManager().getAccessToken(),mJsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onStudentAdded();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The original name, raw mobile, enquiry id and batch list are saved so
                    // onRetry can call addStudent again with the same inputs.
                    bundle.putString("PARAM_NAME", mName);
                    bundle.putString("PARAM_MOBILE", mMobile);
                    bundle.putInt("param_enquiry_id", id);
                    bundle.putParcelableArrayList("PARAM_BATCHES", mBatchList);
                    handleError(throwable, bundle, "API_ADD_STUDENT");

                }));
    }
}
