/*
 * Books an appointment from the typed name and mobile and the picked day. The button trims both
 * fields, asks the presenter to format the day and calls bookAppointment. On success,
 * onAppointmentBooked shows a confirmation toast and finishes, closing the screen.
 */
package co.valmera.app.ui.common.signupType;

import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

import app.ui.appointment.AppointmentPresenter;
import app.ui.appointment.AppointmentView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/** Books an appointment with the institute: name, mobile and the day picked. */
public class SignUpTypeActivity extends BaseActivity implements AppointmentView {

    public AppointmentPresenter<AppointmentView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_type);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        findViewById(R.id.appointment_book).setOnClickListener(v -> {
            DatePicker picker = findViewById(R.id.appointment_date);
            Calendar day = Calendar.getInstance();
            // DatePicker's month is already zero-based as Calendar expects, so no adjustment is
            // made; only the date part is formatted afterwards.
            day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            presenter.bookAppointment(((EditText) findViewById(R.id.appointment_mobile)).getText().toString().trim(),
                    ((EditText) findViewById(R.id.appointment_name)).getText().toString().trim(),
                    presenter.formatDate(day, "yyyy-MM-dd"));
        });
    }

    @Override
    public void onAppointmentBooked() {
        showToastId(R.string.appointment_booked);
        finish();
    }

    @Override
    public int getCountryCode() {
        // Integer.parseInt needs the dial_code resource to be digits only; otherwise it throws
        // NumberFormatException.
        return Integer.parseInt(getString(R.string.dial_code));
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
