/*
 * Declares the appointment presenter contract: booking from a number, name and date, and
 * formatting a calendar as text.
 */
package app.ui.appointment;

import app.ui.base.BaseView;
import app.ui.base.PresenterContract;

import java.util.Calendar;

public interface AppointmentPresenter<V extends BaseView> extends PresenterContract<V> {
    void bookAppointment(String number, String name, String date);

    String formatDate(Calendar calendar, String format);
}
