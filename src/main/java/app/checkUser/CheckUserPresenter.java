/*
 * Verifies an OTP login and routes the outcome to the attached view. loginUser sends the body from
 * buildLoginParams through the DataManager on the io scheduler, observes on the ui scheduler, and
 * adds the subscription to the shared CompositeDisposable. The parsed response sends a registered
 * user to saved details and onLoginSuccess, a known but unsigned user to sign-up, and anyone else
 * to the new-user flow. The other methods are synchronous input and session checks.
 */
package app.checkUser;

import android.text.TextUtils;
import android.util.Patterns;

import co.valmera.app.data.model.base.UserBaseModel;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.data.model.signups.CountryResponse;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import javax.inject.Inject;

public class CheckUserPresenter<V extends CheckUserMvpView> extends BasePresenter<V> implements CheckUserMvpPresenter<V> {

    @Inject
    public CheckUserPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void logUnregisteredUser(String mobileNumber) {
        // Writes two Crashlytics log lines, and the second embeds the number. A null number is
        // concatenated as the text "null".
        FirebaseCrashlytics.getInstance().log("unregistered_user");
        FirebaseCrashlytics.getInstance().log(mobileNumber + "_unregistered_user");
    }

    @Override
    public boolean isLoggedIn() {
        // Compares the stored login mode integer with MODE_LOGGED_IN's type, so any other stored
        // mode counts as not logged in.
        return getDataManager().getLoggedInMode() == AppConstants.LoginMode.MODE_LOGGED_IN.getType();
    }

    @Override
    public boolean isValidMobile(String mobile) {
        // Accepts exactly ten characters, all digits. For example, "9876543210" passes, while a
        // number with a leading plus or with a space fails.
        return mobile != null && !mobile.isEmpty() && mobile.length() == 10 && TextUtils.isDigitsOnly(mobile);
    }

    @Override
    public void loginUser(final String number, String otp, int type, long sessionId, int orgId) {
        // Progress is shown only if a view is present at call time. The callbacks hide it again
        // when a view is still there.
        if(getMvpView()!=null)
            getMvpView().showProgress();

        getCompositeDisposable().add(getDataManager().verifyOtp(buildLoginParams(number, otp, type, sessionId, orgId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject response) throws Exception {
                        // If the view is gone when the response arrives, the result is dropped
                        // without parsing or saving anything.
                        if(getMvpView()==null)
                            return;

                        getMvpView().hideProgress();
                        UserBaseModel userBaseModel = UserLoginDetails.parseUser(response);
                        ArrayList<CountryResponse> listCountry = UserLoginDetails.parseCountryList(response);
                        if(userBaseModel == null) {
                            getMvpView().onError("Error while logging in!");
                            return;
                        }
                        // Routing: exists YES with signedUp YES saves the details and logs in, and
                        // exists YES with signedUp NO opens sign-up. Any other exists value opens
                        // the new-user flow. A signedUp value that is neither YES nor NO leaves
                        // only the progress hidden.
                        if(userBaseModel.getExists() == AppConstants.YesNoFlag.YES.getValue()) {
                            if(userBaseModel.getSignedUp() == AppConstants.YesNoFlag.YES.getValue()) {
                                //user already registered
                                UserLoginDetails userLoginDetails = UserLoginDetails.parseUserDetailsV2(response);
                                 if(userLoginDetails == null) {
                                     getMvpView().onError("Error while logging in!");
                                     return;
                                 }
                                // Login data, user data and the org id from the call are stored
                                // before the type-specific save, so all of them are in place when
                                // onLoginSuccess fires.
                                saveLoginDetails(userLoginDetails);
                                saveUserDetails(userLoginDetails);
                                getDataManager().setOrgId(orgId);
                                // Each cast needs the parsed object to be the matching subclass,
                                // otherwise a ClassCastException is thrown inside the callback. A
                                // type matching none of the three skips the extra save.
                                if(userLoginDetails.getUser().getType() == AppConstants.UserType2.TUTOR.getValue())
                                   saveTutorDetails((TutorLoginDetails) userLoginDetails);
                                else if(userLoginDetails.getUser().getType() == AppConstants.UserType2.STUDENT.getValue())
                                    saveStudentDetails((StudentLoginDetails) userLoginDetails);
                                else if(userLoginDetails.getUser().getType() == AppConstants.UserType2.PARENT.getValue())
                                    saveParentDetails((ParentLoginDetails) userLoginDetails);

                                getMvpView().onLoginSuccess();

                            }else if(userBaseModel.getSignedUp() == AppConstants.YesNoFlag.NO.getValue()) {
                                getMvpView().navigateToSignUp(number,userBaseModel,otp,listCountry,sessionId);
                            }
                        }else {
                            getMvpView().navigateToNewUser(number,otp,listCountry,sessionId);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only a RetrofitException is cast; any other throwable is shown as a
                        // login error.
                        RetrofitException retrofitException = throwable instanceof RetrofitException ? (RetrofitException) throwable : null;
                        // not found: continue as a new user
                        if (retrofitException != null && retrofitException.getCode() == 404) {
                            // A 404 continues to the new-user flow with an empty country list,
                            // because no response body was parsed.
                            getMvpView().navigateToNewUser(number,otp,new ArrayList<CountryResponse>(),sessionId);
                        }else if (retrofitException != null)
                            handleError(retrofitException, null ,null);
                        else
                            getMvpView().onError("Error while logging in!");
                        // Runs after every error branch, including the 404 navigation, so progress
                        // always ends on failure.
                        getMvpView().hideProgress();
                    }
                }));


    }

    public final JsonObject buildLoginParams(String number,String otp, int type, long sessionId, int orgId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("otp", otp);
        jsonObject.addProperty("sessionId", sessionId);
        jsonObject.addProperty("orgId", orgId);

        if(type == 0) {
            jsonObject.addProperty("countryExt", "91");
            jsonObject.addProperty("mobile", number);
        }else {
            jsonObject.addProperty("email", number);
        }
        return jsonObject;
    }

    @Override
    public boolean isValidEmail(String email) {
        // Null or empty input returns false before any matching. Otherwise the whole string must
        // match Android's EMAIL_ADDRESS pattern.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
