/*
 * Callback for a booked appointment, plus the country code for requests.
 */
package app.ui.appointment;

import app.ui.base.BaseView;

public interface AppointmentView extends BaseView {
    void onAppointmentBooked();

    int getCountryCode();
}
