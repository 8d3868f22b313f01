/*
 * Lets the user pick an hour and minute in a titleless dialog, and reports them to a
 * TimeSelectedListener when OK is pressed. setTime and setListener must be called before the view
 * is created, since setupViews reads hour, minute and is24Hour only once. After that, the picker's
 * change callback keeps hour and minute in step with the screen.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;

import co.thor.nzuas.R;

import app.ui.dialog.callback.TimeSelectedListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = TimePickerDialog.class.getSimpleName();

    public TimeSelectedListener listener;
    public TextView okButton, cancelButton;
    /**
     * -1 means unset. The hour uses the 0 to 23 range of Calendar.HOUR_OF_DAY, even when the
     * picker shows a 12-hour clock.
     */
    public int hour = -1, minute = -1;
    public boolean is24Hour = false;
    public View rootView;

    public void setTime(int hour, int minute, boolean is24Hour) {
        this.hour = hour;
        this.minute = minute;
        this.is24Hour = is24Hour;
    }

    public final void setupViews() {
        okButton = rootView.findViewById(R.id.timePickerDialogOk);
        okButton.setOnClickListener(this);

        cancelButton = rootView.findViewById(R.id.timePickerDialogCancel);
        cancelButton.setOnClickListener(this);

        TimePicker timePicker = rootView.findViewById(R.id.timePickerDialog);
        timePicker.setIs24HourView(is24Hour);

        // A preset value is pushed into the picker, and an unset one is filled from the clock
        // instead. Pressing OK without touching the picker therefore reports the current time, for
        // example 14 and 5 at five past two in the afternoon.
        if (hour != -1) {
            timePicker.setCurrentHour(hour);
        } else {
            hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        }

        if (minute != -1) {
            timePicker.setCurrentMinute(minute);
        } else {
            minute = Calendar.getInstance().get(Calendar.MINUTE);
        }

        // Without this listener, OK would report only the starting time and not the user's choice.
        timePicker.setOnTimeChangedListener((picker, hourOfDay, minuteOfHour) -> {
            hour = hourOfDay;
            minute = minuteOfHour;
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == okButton.getId()) {
            if (listener != null) listener.onTimeSelected(hour, minute);
            dismiss();
        } else if (view.getId() == cancelButton.getId()) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_timepicker, container);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setupViews();

        return rootView;
    }

    public void setListener(TimeSelectedListener listener) {
        this.listener = listener;
    }
}
