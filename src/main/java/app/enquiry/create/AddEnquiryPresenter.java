/*
 * Drives enquiry creation, tutor loading and multi-enquiry assignment over RxJava. Each action
 * shows progress, sends one DataManager request with the stored access token on the io scheduler,
 * and handles the result on the ui scheduler. Both handlers first check that a view is still
 * attached, then hide progress and report to the view. On failure the call's arguments go into a
 * Bundle, which is passed to handleError with a tag. onRetry matches the same tags and keys to
 * replay the call.
 */
package app.enquiry.create;

import android.os.Bundle;

import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

public class AddEnquiryPresenter<V extends AddEnquiryMvpView> extends BasePresenter<V> implements AddEnquiryMvpPresenter<V> {

    @Inject
    public AddEnquiryPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchTutors() {
        getMvpView().showProgress();
        // The subscription joins the shared CompositeDisposable, so it is disposed together with
        // every other subscription held in that container.
        getCompositeDisposable().add(getDataManager().getAllTutor(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    // The view may have detached while the request ran; returning here skips every
                    // view call, hideProgress included.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The tutor list is passed on only when it is present. A null list leaves the
                    // screen without a showTutors call, although progress has already been hidden.
                    if (response.getData().getList() != null) {
                        getMvpView().showTutors(response.getData().getList());
                    }
                }, throwable -> {

                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The tag must match the one checked in retryApi.
                    handleError(throwable, bundle, "Get_Tutors_API");

                }));
    }


    @Override
    public void addEnquiry(Enquiry enquiry, int mCaretakerTutorId) {
        getMvpView().showProgress();
        // The boxed tutor id is null when getCaretakerTutorId reported -1, so a non-tutor user
        // sends no id; a tutor with id 42 sends 42.
        getCompositeDisposable().add(getDataManager().addEnquiry(getDataManager().getAccessToken(), buildEnquiryJson(enquiry),mCaretakerTutorId==-1?null:mCaretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().isValidInput("Enquiry Added successfully !!");
                    getMvpView().onRetry();
                    getMvpView().finishScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The Enquiry and the raw caretaker id, including -1, are saved so onRetry can
                    // rebuild the same request; these keys must match the ones read there.
                    bundle.putParcelable("param_enquiry", enquiry);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID",mCaretakerTutorId);
                    handleError(throwable, bundle, "Add_Enquiry_API");

                }));
    }

    @Override
    public void assignEnquiries(JsonObject jsonObject) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().assignMultiEnquiry(getDataManager().getAccessToken(),
                jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().isValidInput("Enquiries Assigned Successfully !!");
                    getMvpView().finishScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The JSON body is stored as text, and onRetry parses it back into a
                    // JsonObject.
                    bundle.putString("param_enquiry", jsonObject.toString());
                    handleError(throwable, bundle, "Assign_Multi_Enquiry_API");

                }));
    }

    // -1 when the current user is not a tutor
    @Override
    public int getCaretakerTutorId(){
        // The result feeds the mCaretakerTutorId parameters, where -1 becomes a null tutor
        // argument in the request.
        boolean mIsCaretaker=getDataManager().getUserType()== AppConstants.UserType2.TUTOR.getValue();
        return mIsCaretaker? getDataManager().getCurrentUserId():-1;
    }


    @Override
    public void onRetry(Bundle bundle, String apiTag) {
        // Each tag handled here is one that this presenter's error handlers pass to handleError,
        // and any other tag is ignored. apiTag must be non-null because equals is called on it.
        if (apiTag.equals("Add_Enquiry_API"))
            addEnquiry( bundle.getParcelable("param_enquiry"), bundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));

        else if (apiTag.equals("Get_Tutors_API"))
            fetchTutors();

        else if (apiTag.equals("Assign_Multi_Enquiry_API"))
            assignEnquiries((JsonObject) JsonParser.parseString(bundle.getString("param_enquiry", "")));
    }

    /**
     * Copies the Enquiry fields into the request body under its key names; followUpType and
     * followUpAt come from the most recent follow-up getters. Gson writes a null value as JSON
     * null rather than leaving out the key.
     */
    public final JsonObject buildEnquiryJson(Enquiry enquiry) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", enquiry.getName());
        jsonObject.addProperty("mobile", enquiry.getMobile());
        jsonObject.addProperty("subject", enquiry.getSubject());
        jsonObject.addProperty("source", enquiry.getSource());
        jsonObject.addProperty("status", enquiry.getStatus());
        jsonObject.addProperty("assignedLead", enquiry.getAssignedLead());
        jsonObject.addProperty("notes", enquiry.getNotes());
        jsonObject.addProperty("followUpType", enquiry.getRecentFollowUpType());
        jsonObject.addProperty("followUpAt", enquiry.getRecentFollowUpTime());
        jsonObject.addProperty("createdAt", enquiry.getCreatedAt());
        // sendSMS goes through the Number overload of addProperty, so it appears in the body as a
        // JSON number.
        jsonObject.addProperty("sendSMS", Integer.valueOf(enquiry.getSendSms()));
        return jsonObject;
    }
}
