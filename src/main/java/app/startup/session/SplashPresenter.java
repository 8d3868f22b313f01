/*
 * Presenter for the home screen's session start-up. It refetches the user's details and saves them
 * according to user type, loads the bottom tabs, checks for a forced update, fetches a home
 * deeplink or survey, sends pending subscriber activity, marks notifications read and runs
 * requests that a deeplink names. The login-detail getters rebuild their models from values the
 * data manager already holds, without a network call. Each network call runs on the io scheduler,
 * returns on the ui scheduler, is added to the composite disposable and ignores its result once
 * the view has detached. Calls that can be repeated tag their failures for onRetry.
 */
package app.startup.session;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DeeplinkRouter;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class SplashPresenter<V extends HomeView> extends BasePresenter<V> implements HomePresenter<V>  {

    @Inject
    public SplashPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public int getSelectedTab2() {
        return getDataManager().getSelectedTab();
    }

    /**
     * Builds student details from stored values. The parents list is parsed from the stored JSON
     * text with Gson, so malformed JSON throws here.
     */
    @Override
    public StudentLoginDetails getStudentLoginDetails() {
        StudentLoginDetails studentLoginDetails = new StudentLoginDetails();
        studentLoginDetails.setUser(getUser());
        studentLoginDetails.setStudentId(getDataManager().getStudentId());

        // The anonymous TypeToken subclass keeps the generic element type, which a plain class
        // literal would lose to erasure.
        Type type = new TypeToken<ArrayList<UserBaseModel>>() {
        }.getType();
        ArrayList<UserBaseModel> parents = new Gson().fromJson(getDataManager().getParentsJson(), type);
        studentLoginDetails.setParents(parents);

        return studentLoginDetails;
    }

    /**
     * Fetches the bottom tabs with the subscription and hands both to showTabs, with progress
     * shown for the length of the request.
     */
    @Override
    public void showUpdateDialog() {

        getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().getBottomTabs(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    getMvpView().showTabs(response.getData().getTabs(), response.getData().getSubscription());
                }, error -> {


                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    error.printStackTrace();
                    // Uses the "FETCH_BOTTOM_TABS" tag that onRetry and restoreState use to
                    // call showUpdateDialog again.
                    handleError(error, null, "FETCH_BOTTOM_TABS");
                }));

    }

    /**
     * If the stored subscriber data is already marked synced, it is only reset. Otherwise it is
     * parsed, sent as a JSON payload, and reset only after the request succeeds, so a failed send
     * leaves it stored.
     */
    @Override
    public void hideDrawer() {
        try {
            if (getDataManager().isSubscriberDataSynced()) {
                getDataManager().setSubscriberData("", true);
            } else {
                SubscriberData subData = new Gson().fromJson(getDataManager().getSubscriberData(), SubscriberData.class);
                getCompositeDisposable().add(getDataManager().updateSubscriberActivity(getDataManager().getAccessToken(),
                        buildSubscriberPayload(subData))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(contentResponse -> {
                            if (!isViewAttached()) return;

                            getDataManager().setSubscriberData("", true);

                        }, error -> {
                            if (!isViewAttached()) return;
                        }));
            }
        } catch (Exception e) {
            // Exceptions from parsing or from building the payload are logged here. Errors from
            // the request itself reach its error callback instead.
            Log.d("OKTAGEG",e.getMessage());
        }
    }

    /**
     * Follows the same pattern as the student details, but parses the children list from the
     * stored children JSON.
     */
    @Override
    public ParentLoginDetails getParentLoginDetails() {
        ParentLoginDetails parentLoginDetails = new ParentLoginDetails();
        parentLoginDetails.setUser(getUser());
        parentLoginDetails.setParentId(getDataManager().getParentId());


        Type type = new TypeToken<ArrayList<StudentBaseModel>>() {
        }.getType();
        ArrayList<StudentBaseModel> parents = new Gson().fromJson(getDataManager().getChildrenJson(), type);
        parentLoginDetails.setChildren(parents);

        return parentLoginDetails;
    }

    @Override
    public String getUserName() {
        return getDataManager().getCurrentUserName();
    }

    @Override
    public int getUnreadCount() {
        return getDataManager().getCaretakerTutorId();
    }

    /**
     * Repeats a failed call by its tag: user details and bottom tabs are fetched again, and a
     * forced-update check runs again with its stored org code and version. The survey tag does
     * nothing.
     */
    @Override
    public void onRetry(Bundle bundle, String failedReqTag) {
        switch (failedReqTag) {
            case "API_USER_DETAILS":
                showProgress();
                break;
            case "API_SURVEY_MONKEY":
                break;
            case "API_FORCE_UPDATE":
                showMessage(bundle.getString("PARAM_ORG_CODE"), bundle.getString("PARAM_VERSION_NAME"));
                // falls through: the tabs are fetched again as well
            case "FETCH_BOTTOM_TABS":
                showUpdateDialog();
                break;
        }
    }

    /**
     * Besides showing progress, this refetches the signed-in user's details. On success it stores
     * the voice-note and notification settings and the common user fields, then the fields for the
     * user's type, and finally updates the view.
     */
    @Override
    public void showProgress() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getUserDetails(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    UserLoginDetails userLoginDetails = UserLoginDetails.parseUserDetails(userResponse);
                    // A null parse result stops here once progress is hidden: nothing is stored
                    // and the view receives no details.
                    if (userLoginDetails == null)
                        return;

                    getDataManager().setVoiceNotesEnabled(UserLoginDetails.parseIsVoiceNotesEnabled(userResponse));
                    getDataManager().setNotificationEnabled(UserLoginDetails.parseIsNotificationEnabled(userResponse));
                    getDataManager().setNotificationCount(UserLoginDetails.parseNotificationCount(userResponse));

                    saveUserDetails(userLoginDetails);
                    // Each cast matches its type code. A type outside these three has only the
                    // common fields saved before the view is updated.
                    if (userLoginDetails.getUser().getType() == AppConstants.UserType2.TUTOR.getValue()) {
                        saveTutorDetails((TutorLoginDetails) userLoginDetails);
                    } else if (userLoginDetails.getUser().getType() == AppConstants.UserType2.STUDENT.getValue()) {
                        saveStudentDetails((StudentLoginDetails) userLoginDetails);
                    } else if (userLoginDetails.getUser().getType() == AppConstants.UserType2.PARENT.getValue()) {
                        saveParentDetails((ParentLoginDetails) userLoginDetails);
                    }
                    // onSessionReset runs before showUserDetails, and both run only after every
                    // value above has been stored.
                    getMvpView().onSessionReset();
                    getMvpView().showUserDetails(userLoginDetails);
                }, error -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    handleError(error, null, "API_USER_DETAILS");
                }));
    }

    @Override
    public void setBottomBarVisible(boolean visible) {
        getDataManager().setBottomBarVisible(visible);
    }

    /**
     * Built only from stored values: the common user fields plus the tutor id, premium expiry and
     * premium status.
     */
    @Override
    public TutorLoginDetails getTutorLoginDetails() {
        TutorLoginDetails tutorLoginDetails = new TutorLoginDetails();
        tutorLoginDetails.setUser(getUser());
        tutorLoginDetails.setTutorId(getDataManager().getTutorId());
        tutorLoginDetails.setPremiumExpiry(getDataManager().getPremiumExpiry());
        tutorLoginDetails.setPremiumStatus(getDataManager().getPremiumStatus());

        return tutorLoginDetails;
    }

    /**
     * Assembles a new user model from the individual stored fields on each call. Nothing is
     * cached, so the next call picks up any change to the stored values.
     */
    @Override
    public UserBaseModel getUser() {

        UserBaseModel user = new UserBaseModel();
        user.setBio(getDataManager().getBio());
        user.setDob(getDataManager().getDob());
        user.setEmail(getDataManager().getEmail());
        user.setId(getDataManager().getCurrentUserId());
        user.setImageUrl(getDataManager().getImageUrl());
        user.setMobile(getDataManager().getMobile());
        user.setName(getDataManager().getCurrentUserName());
        user.setType(getDataManager().getUserType());
        return user;
    }

    @Override
    public void refreshHome() {
        getDataManager().setNotificationCount(0);
    }

    @Override
    public void selectTab(int pos) {
        getDataManager().setSelectedTab(pos);
    }

    @Override
    public String getTutorName() {
        return getDataManager().getImageUrl();
    }

    @Override
    public int getUserType() {
        return getDataManager().getUserType();
    }

    @Override
    public boolean isTutor() {
        return getDataManager().isTutor();
    }

    /**
     * Marks a notification read, sending the caretaker tutor id or null when it is -1, and shows
     * the server's message through isValidInput. Errors only hide progress and store no retry tag.
     */
    @Override
    public void navigateTo(String notificationId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().markNotificationRead(getDataManager().getAccessToken(), notificationId, getDataManager().getCaretakerTutorId() == -1 ? null : getDataManager().getCaretakerTutorId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    getMvpView().isValidInput(userResponse.getMessage());
                }, error -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                }));
    }

    /**
     * Checks whether this org code and app version must be updated and passes the flag to
     * showForceUpdate. No progress indicator is shown for this call.
     */
    @Override
    public void showMessage(String orgCode, String versionName) {
        getCompositeDisposable().add(getDataManager().checkForceUpdate(getDataManager().getAccessToken(), orgCode, versionName)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> {

                    if (!isViewAttached()) return;
                    // An exception from reading the flag or from showing it is printed here
                    // instead of reaching the error callback.
                    try {
                        getMvpView().showForceUpdate(userResponse.getForceUpdate());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }, error -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_ORG_CODE", orgCode);
                    bundle.putString("PARAM_VERSION_NAME", versionName);
                    // The stored org code and version let onRetry repeat the check under
                    // "API_FORCE_UPDATE".
                    handleError(error, bundle, "API_FORCE_UPDATE");
                }));
    }


    /**
     * Fetches the home deeplink or survey for an org code. Type 0 passes the survey hash to the
     * view, and a type above 0 may open a deeplink, but only when a context was given.
     */
    @Override
    public void launchIntent(String orgCode, Context context) {
        getCompositeDisposable().add(getDataManager().getCalreLorHash(getDataManager().getAccessToken(), orgCode, "HOME", "")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userResponse -> {
                    if (!isViewAttached()) return;

                    if (userResponse.getData() != null) {
                        try {
                            if (context != null && userResponse.getData().getType() > 0) {
                                // The static pendingHomeDeeplink flag is cleared here, before the
                                // hash and screen checks. A skipped deeplink therefore still
                                // clears it, and a later response returns at the check above.
                                if (!ValmeraApplication.pendingHomeDeeplink)
                                    return;
                                ValmeraApplication.pendingHomeDeeplink = false;
                                // For type 1, a hash equal to the one stored under 1 means this
                                // link was already opened, so it is skipped. Other positive types
                                // do not check the stored hash.
                                if (userResponse.getData().getType() == 1 && getDataManager().getDeeplinkHash(1).equals(userResponse.getData().getDeeplinkHash()))
                                    return;
                                if (userResponse.getData().getDeeplink() == null || TextUtils.isEmpty(userResponse.getData().getDeeplink().getScreen()))
                                    return;
                                // The hash is saved before routing, so the link stays recorded as
                                // handled even if opening it throws.
                                getDataManager().setDeeplinkHash(userResponse.getData().getDeeplinkHash(), 1);
                                DeeplinkRouter.INSTANCE.openDeeplink(context, userResponse.getData().getDeeplink(), getDataManager().getUserType());
                            } else if (userResponse.getData().getType() == 0) {
                                getMvpView().showMessage(userResponse.getData().getSurveyHash());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
                    if (!isViewAttached()) return;
                    // Only the org code is stored; the "API_SURVEY_MONKEY" case in onRetry does
                    // nothing with it.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_ORG_CODE", orgCode);
                    handleError(error, bundle, "API_SURVEY_MONKEY");
                }));
    }

    /**
     * Always copies the course, content, content type and activity fields. Duration and last seek
     * are added only when the activity type is not "count", so a count event sends four properties
     * and any other event sends six.
     */
    public final JsonObject buildSubscriberPayload(SubscriberData subscriberData) {
        JsonObject payload = new JsonObject();
        payload.addProperty("courseId", subscriberData.getCourseId());
        payload.addProperty("contentId", subscriberData.getContentId());
        payload.addProperty("contentType", subscriberData.getContentType());
        payload.addProperty("activityType", subscriberData.getActivityType());
        if (!subscriberData.getActivityType().equals("count")) {
            payload.addProperty("duration", subscriberData.getDuration());
            payload.addProperty("lastSeek", subscriberData.getLastSeek());
        }

        return payload;
    }



    /**
     * Runs the request a deeplink describes. The four HTTP cases share one shape: they show
     * progress, then show the server message through isValidInput. GRAPH instead sends a GraphQL
     * query.
     */
    @Override
    public void handleDeeplink(DeeplinkModel deeplink) {
        // Dispatches on paramOne (the method); paramTwo is the request URL. A null paramOne throws
        // in the switch.
        switch (deeplink.getParamOne()) {
            case "GET":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().getRequest(deeplink.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userResponse -> {

                            if (!isViewAttached()) return;

                            getMvpView().hideProgress();
                            getMvpView().isValidInput(userResponse.getMessage());
                        }, error -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgress();
                        }));
                break;
            case "POST":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().postRequest(deeplink.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userResponse -> {

                            if (!isViewAttached()) return;

                            getMvpView().hideProgress();
                            getMvpView().isValidInput(userResponse.getMessage());
                        }, error -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgress();
                        }));
                break;
            case "PUT":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().putRequest(deeplink.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userResponse -> {

                            if (!isViewAttached()) return;

                            getMvpView().hideProgress();
                            getMvpView().isValidInput(userResponse.getMessage());
                        }, error -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgress();
                        }));
                break;
            case "DELETE":
                getMvpView().showProgress();
                getCompositeDisposable().add(getDataManager().deleteRequest(deeplink.getParamTwo())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userResponse -> {

                            if (!isViewAttached()) return;


                            getMvpView().hideProgress();
                            getMvpView().isValidInput(userResponse.getMessage());
                        }, error -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgress();
                        }));
                break;
            case "GRAPH":
                // GRAPH puts the query, together with the deeplink's variables plus the access
                // token, into a single JSON body. If there are no variables, nothing is sent.
                JsonObject payload = new JsonObject();
                payload.addProperty("query", deeplink.getParamTwo());

                JsonObject variables = deeplink.getVariables();
                if (variables == null)
                    return;
                variables.addProperty("token", getDataManager().getAccessToken());
                payload.add("variables", variables);


                // The GraphQL response body is not used; both callbacks only hide progress.
                getCompositeDisposable().add(getDataManager().graphQlRequest(payload)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(userResponse -> {

                            if (!isViewAttached()) return;


                            getMvpView().hideProgress();
                        }, error -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideProgress();
                        }));
                break;
            default:
                // An unrecognised method sends nothing and only hides progress.
                getMvpView().hideProgress();
        }
    }

    /**
     * Restarts the user-details or bottom-tabs request if that tag was the one pending, then hands
     * over to the base class. Any other tag goes straight to the base class.
     */
    @Override
    public void restoreState(Bundle inState, String failedReqTag) {
        switch (failedReqTag) {
            case "API_USER_DETAILS":
                showProgress();
                break;
            case "FETCH_BOTTOM_TABS":
                showUpdateDialog();
                break;
        }
        super.restoreState(inState, failedReqTag);
    }
}
