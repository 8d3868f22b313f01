/*
 * Holds the test start in one Calendar, start, which begins at now or at the argument's time as
 * parsed by the presenter. The tutor changes its day and time through the platform date and time
 * pickers. Each accepted pick updates start and refreshes the three labels through showStart,
 * while a refused pick leaves start unchanged and shows a message. The caller reads the result
 * through getStartTime, which checks once more against the current moment.
 */
package co.valmera.app.ui.tutor.createtest.testtimings;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import app.tutor.timings.TimingsMvpPresenter;
import app.tutor.timings.TimingsMvpView;
import app.ui.base.BaseFragment;
import app.util.DateUtils2;
import co.thor.nzuas.R;

/**
 * The create-test step that picks the test's start: its day and time, in the device's time zone,
 * and shows the start in UTC as well. Argument PARAM_START_TIME (the backend's UTC text) starts
 * from a test's stored time; without it, from now. A day or time already past is refused.
 */
public class TestTimingsFragment extends BaseFragment implements TimingsMvpView,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    public static final String PARAM_START_TIME = "PARAM_START_TIME";

    public TimingsMvpPresenter<TimingsMvpView> presenter;

    /**
     * Starts as the current moment in the device's default time zone. Each picker opens on its
     * current fields and writes back into it.
     */
    public final Calendar start = Calendar.getInstance();
    public TextView tvDate;
    public TextView tvTime;
    public TextView tvStartUtc;

    public static TestTimingsFragment newInstance(String startTime) {
        TestTimingsFragment fragment = new TestTimingsFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_START_TIME, startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_timings, container, false);
    }

    @Override
    public void initViews(View view) {
        tvDate = view.findViewById(R.id.tv_test_date);
        tvTime = view.findViewById(R.id.tv_test_time);
        tvStartUtc = view.findViewById(R.id.tv_test_start_utc);
        getComponent().inject(this);
        presenter.attachView(this);
        String startTime = getArguments() == null ? null : getArguments().getString(PARAM_START_TIME);
        // Only a non-null argument replaces now; newInstance(null) stores null, so the start stays
        // at the current time.
        if (startTime != null) start.setTimeInMillis(presenter.parseDateToMillis(startTime));
        tvDate.setOnClickListener(v -> new DatePickerDialog(requireContext(), this, start.get(Calendar.YEAR),
                start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)).show());
        // The false argument opens the time picker in 12-hour mode.
        tvTime.setOnClickListener(v -> new TimePickerDialog(requireContext(), this, start.get(Calendar.HOUR_OF_DAY),
                start.get(Calendar.MINUTE), false).show());
        showStart();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The check runs on a copy, so a refused day never touches start. set changes only the
        // year, month and day, and leaves the copy's time of day as it was.
        Calendar day = (Calendar) start.clone();
        day.set(year, month, dayOfMonth);
        if (presenter.isBeforeDate(day, Calendar.getInstance())) {
            showMessage(getString(R.string.test_time_past), false);
            return;
        }
        // Calendar months are zero-based, as the date picker delivers them, so the values pass
        // straight through.
        start.set(year, month, dayOfMonth);
        showStart();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        if (presenter.isBeforeTime(start, hourOfDay, minute)) {
            showMessage(getString(R.string.test_time_past), false);
            return;
        }
        start.set(Calendar.HOUR_OF_DAY, hourOfDay);
        start.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the start falls on the exact minute picked;
        // otherwise the seconds of the initial now would stay in it.
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        showStart();
    }

    private void showStart() {
        tvDate.setText(presenter.formatMonthFull(start));
        tvTime.setText(presenter.formatChatDate(start));
        tvStartUtc.setText(getString(R.string.test_start_utc, presenter.formatMonthYearTimeUtc(start)));
    }

    /** The start as the backend writes it (UTC); null, with a message, when it is already past. */
    public String getStartTime() {
        // Checked again here because a start accepted earlier can slip into the past while the
        // screen stays open.
        if (presenter.isBeforeNow(start)) {
            showMessage(getString(R.string.test_time_past), false);
            return null;
        }
        return DateUtils2.formatUtcDate(start.getTime(), getString(R.string.date_format_Z_gmt));
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
