/*
 * Field injector for AfterTutorSignupActivity. injectMembers rejects a null activity with
 * NullPointerException, then sets the activity's presenter field from a provider of
 * AppointmentPresenter<AppointmentView>, querying the provider on each call. The activity
 * therefore holds whatever that provider yields, and create only wraps the constructor.
 */
package app.ui.injection.signup;

import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;

import app.ui.appointment.AppointmentPresenter;
import app.ui.appointment.AppointmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterTutorSignupInjector implements MembersInjector<AfterTutorSignupActivity> {

    public final Provider<AppointmentPresenter<AppointmentView>> signupPresenterProvider;

    public AfterTutorSignupInjector(Provider<AppointmentPresenter<AppointmentView>> signupPresenterProvider) {
        this.signupPresenterProvider = signupPresenterProvider;
    }

    @Override
    public void injectMembers(AfterTutorSignupActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = signupPresenterProvider.get();
    }

    public static MembersInjector<AfterTutorSignupActivity> create(
            Provider<AppointmentPresenter<AppointmentView>> signupPresenterProvider) {
        return new AfterTutorSignupInjector(signupPresenterProvider);
    }
}
