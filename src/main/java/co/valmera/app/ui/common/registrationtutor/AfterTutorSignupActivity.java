/*
 * Lets a newly signed-up tutor book an appointment or skip it. The name and mobile fields are
 * prefilled from DataManager. The book button passes the trimmed fields and the picked day,
 * formatted by the presenter, to bookAppointment. Both a successful booking (onAppointmentBooked)
 * and the skip button open the home screen for the stored user type and finish.
 */
package co.valmera.app.ui.common.registrationtutor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import app.data.DataManager;
import app.ui.appointment.AppointmentPresenter;
import app.ui.appointment.AppointmentView;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.splash.KSplashActivity;

/**
 * After a tutor signs up: an appointment with the institute booked on the day picked (the tutor's name and mobile filled
 * in), or skipped; then the tutor's home.
 */
public class AfterTutorSignupActivity extends BaseActivity implements AppointmentView {

    public AppointmentPresenter<AppointmentView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_type);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        ((EditText) findViewById(R.id.appointment_name)).setText(dataManager().getCurrentUserName());
        ((EditText) findViewById(R.id.appointment_mobile)).setText(dataManager().getMobile());
        findViewById(R.id.appointment_book).setOnClickListener(v -> {
            DatePicker picker = findViewById(R.id.appointment_date);
            Calendar day = Calendar.getInstance();
            // DatePicker's month is zero-based like Calendar's, so it is passed unchanged; only
            // the date is formatted, so the current time of day left in the Calendar has no
            // effect.
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            presenter.bookAppointment(((EditText) findViewById(R.id.appointment_mobile)).getText().toString().trim(),
                    ((EditText) findViewById(R.id.appointment_name)).getText().toString().trim(),
                    presenter.formatDate(day, "yyyy-MM-dd"));
        });
        // The skip button is made visible explicitly, and a tap on it follows the same path as a
        // completed booking.
        findViewById(R.id.appointment_skip).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.appointment_skip).setOnClickListener(v -> onAppointmentBooked());
    }

    @Override
    public void onAppointmentBooked() {
        // homeOf falls back to CheckUserActivity for any user type that is not tutor, student or
        // parent.
        startActivity(new Intent(this, KSplashActivity.homeOf(dataManager().getUserType())));
        finish();
    }

    private DataManager dataManager() {
        return ((ValmeraApplication) getApplication()).dataManager;
    }

    @Override
    public int getCountryCode() {
        // The dial_code string must be plain digits; anything else makes Integer.parseInt throw
        // NumberFormatException.
        return Integer.parseInt(getString(R.string.dial_code));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
