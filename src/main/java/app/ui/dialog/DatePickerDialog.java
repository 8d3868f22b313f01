/*
 * Shows a date picker in a titleless dialog that a touch outside won't close, and reports the
 * chosen day to a DateSelectedListener when OK is pressed. Callers set the header, start date,
 * bounds and listener through the setters before the dialog is shown, because onCreateView reads
 * those fields only once, through setupViews. The picker's change callback keeps selectedYear,
 * selectedMonth and selectedDay current, and onClick hands them to the listener.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import co.thor.nzuas.R;

import app.ui.dialog.callback.DateSelectedListener;

import java.util.Calendar;

public class DatePickerDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = DatePickerDialog.class.getSimpleName();

    public DateSelectedListener listener;
    public String header;
    public DatePicker datePicker;
    public TextView okButton, cancelButton, headerView;
    /**
     * -1 marks a date part as unset, and setupViews replaces each unset part with today's value
     * from Calendar. Months are zero-based as in Calendar, so 0 is January.
     */
    public int selectedYear = -1;
    public int selectedMonth = -1;
    public int selectedDay = -1;
    /**
     * -1 leaves the picker with no upper bound. minDate instead defaults to the moment the dialog
     * object is built, so earlier days cannot be picked unless setMinDate lowers it.
     */
    public long maxDate = -1;
    public long minDate = System.currentTimeMillis();
    public View rootView;

    public void setMinDate(long minDate) {
        this.minDate = minDate;
    }

    public final void setupViews() {
        okButton = rootView.findViewById(R.id.datePickerDialogOk);
        okButton.setOnClickListener(this);

        cancelButton = rootView.findViewById(R.id.datePickerDialogCancel);
        cancelButton.setOnClickListener(this);

        headerView = rootView.findViewById(R.id.tv_header);

        // With a null header the header view is removed from the layout rather than left blank.
        if (header == null) {
            headerView.setVisibility(View.GONE);
        } else {
            headerView.setVisibility(View.VISIBLE);
            headerView.setText(header);
        }

        datePicker = rootView.findViewById(R.id.datePickerDialog);

        if (selectedYear == -1) {
            selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        }

        if (selectedMonth == -1) {
            selectedMonth = Calendar.getInstance().get(Calendar.MONTH);
        }

        if (selectedDay == -1) {
            selectedDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        }

        datePicker.setMinDate(minDate);

        if (maxDate != -1) {
            datePicker.setMaxDate(maxDate);
        }

        // The listener copies each change into the fields, so OK reports what is on screen.
        // Without it, OK would return only the starting date.
        datePicker.init(selectedYear, selectedMonth, selectedDay, (picker, year, month, day) -> {
            selectedYear = year;
            selectedMonth = month;
            selectedDay = day;
        });
    }

    @Override
    public void onClick(View view) {
        // OK notifies the listener, if one is set, and then closes the dialog; Cancel closes it
        // with no callback.
        if (view.getId() == okButton.getId()) {
            if (listener != null) {
                listener.onDateSelected(selectedYear, selectedMonth, selectedDay);
            }

            dismiss();
        } else if (view.getId() == cancelButton.getId()) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_fragment_datepicker, container);
        // The title bar is dropped here, before the inflated view becomes the dialog's content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        setupViews();

        return rootView;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setMaxDate(long maxMillis) {
        this.maxDate = maxMillis;
    }

    public void setDate(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }
}
