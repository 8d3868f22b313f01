/*
 * Builds the registration JSON body and runs DataManager.registerUser on the io scheduler,
 * handling the result on the ui scheduler. On success it parses the response into
 * UserLoginDetails, stores the login, user and organisation, adds type-specific details and tells
 * the view the user type. On failure it hands the throwable to handleError. Both callbacks return
 * early if the view has detached meanwhile, and the subscription joins the composite disposable so
 * it is cleared with the presenter.
 */
package co.valmera.app.ui.common.signup;

import com.google.gson.JsonObject;

import javax.inject.Inject;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;
import co.valmera.app.data.model.login_signup_otp.ParentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.StudentLoginDetails;
import co.valmera.app.data.model.login_signup_otp.TutorLoginDetails;
import co.valmera.app.data.model.login_signup_otp.UserLoginDetails;
import co.valmera.app.ui.base.BasePresenter;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Signs up the user the OTP login sent here (DataManager.registerUser, POST v2/users/register) with the mobile or
 * e-mail and the OTP they logged in with, and keeps their session as the login does.
 */
public class SignupPresenter<V extends SignupView> extends BasePresenter<V> {

    @Inject
    public SignupPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void signUp(String number, String otp, long sessionId, String name) {
        getMvpView().showProgress();
        JsonObject body = new JsonObject();
        body.addProperty("otp", otp);
        body.addProperty("sessionId", sessionId);
        body.addProperty("orgId", getMvpView().getOrganizationId());
        body.addProperty("name", name);
        if (number != null && number.contains("@")) {
            body.addProperty("email", number);
        } else {
            body.addProperty("countryExt", "91");
            body.addProperty("mobile", number);
        }
        getCompositeDisposable().add(getDataManager().registerUser(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    UserLoginDetails details = UserLoginDetails.parseUserDetailsV2(response);
                    // When the parser cannot turn the response into details, a generic error is
                    // shown and nothing is stored.
                    if (details == null) {
                        getMvpView().onError("Error while signing up!");
                        return;
                    }
                    saveLoginDetails(details);
                    saveUserDetails(details);
                    getDataManager().setOrgId(getMvpView().getOrganizationId());
                    int type = details.getUser().getType();
                    // Each cast assumes the parser returned the subclass that matches the reported
                    // type; any other type keeps only the common details saved above.
                    if (type == AppConstants.UserType2.TUTOR.getValue()) saveTutorDetails((TutorLoginDetails) details);
                    else if (type == AppConstants.UserType2.STUDENT.getValue()) saveStudentDetails((StudentLoginDetails) details);
                    else if (type == AppConstants.UserType2.PARENT.getValue()) saveParentDetails((ParentLoginDetails) details);
                    getMvpView().onSignedUp(type);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    handleError(throwable, null, null);
                }));
    }
}
