/*
 * Event form with two modes, chosen by whether the intent has PARAM_EVENT_ID. In create mode the
 * presenter fetches the batches, and showBatches turns each one into a checkbox that sets that
 * batch's selected flag. In edit mode the fields are prefilled and the batch picker is hidden.
 * save checks the fields in order and stops at the first error. It then builds a date-time string
 * and hands it to the presenter with the name and SMS choice. The presenter reports back through
 * onEventCreated, onEventUpdated, showNoBatchesError and closeView.
 */
package co.valmera.app.ui.tutor.home.timetable.create;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.tutor.createevent.CreateEventPresenter;
import app.tutor.createevent.CreateEventView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Creates a timetable event for the batches picked, at a date and time not yet past, with or
 * without an SMS; given PARAM_EVENT_ID (with its name, date and time) it edits that event instead.
 */
public class CreateEventActivity extends BaseActivity implements CreateEventView {
    public static final String PARAM_EVENT_ID = "PARAM_EVENT_ID";
    public static final String PARAM_EVENT_NAME = "PARAM_EVENT_NAME";
    public static final String PARAM_EVENT_DATE = "PARAM_EVENT_DATE";
    public static final String PARAM_EVENT_TIME = "PARAM_EVENT_TIME";

    public CreateEventPresenter<CreateEventView> presenter;

    /**
     * Holds the batches shown as checkboxes; each item's selected flag is the only record of the
     * user's choice, and the whole list goes to createEvent.
     */
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();
    private EditText nameView;
    private EditText dateView;
    private EditText timeView;
    private CheckBox smsView;
    private TextView batchNamesView;
    private LinearLayout batchesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_event);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        nameView = findViewById(R.id.et_event_name);
        dateView = findViewById(R.id.et_event_date);
        timeView = findViewById(R.id.et_event_time);
        smsView = findViewById(R.id.cb_send_sms);
        batchNamesView = findViewById(R.id.tv_event_batches);
        batchesView = findViewById(R.id.event_batches);
        findViewById(R.id.b_save_event).setOnClickListener(v -> save());
        // An edited event's batches aren't shown or sent; only its name, date and time can change.
        if (isEditing()) {
            nameView.setText(getIntent().getStringExtra(PARAM_EVENT_NAME));
            dateView.setText(getIntent().getStringExtra(PARAM_EVENT_DATE));
            timeView.setText(getIntent().getStringExtra(PARAM_EVENT_TIME));
            batchesView.setVisibility(View.GONE);
        } else {
            presenter.fetchBatches();
        }
    }

    /**
     * Decided by whether the extra is present, not by its value.
     */
    private boolean isEditing() {
        return getIntent().hasExtra(PARAM_EVENT_ID);
    }

    private void save() {
        String name = nameView.getText().toString().trim();
        // An empty name stops the save before the date and time are checked.
        if (TextUtils.isEmpty(name)) {
            nameView.setError(getString(R.string.event_name_missing));
            return;
        }
        Date day = DateUtils2.parseDate(dateView.getText().toString().trim(), getString(R.string.date_format));
        String[] time = timeView.getText().toString().trim().split(":");
        // The date must parse with the date_format resource, and the time must be H:MM or HH:MM.
        // For example, "9:05" passes, while "9:5" and "09:05:00" fail. A bad date also puts its
        // error on the time field.
        if (day == null || time.length != 2 || !time[0].matches("\\d{1,2}") || !time[1].matches("\\d{2}")) {
            timeView.setError(getString(R.string.event_time_invalid));
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(day);
        // Safe to parse now, because both parts have matched digit patterns.
        int hour = Integer.parseInt(time[0]);
        int minute = Integer.parseInt(time[1]);
        // The presenter judges the picked day, hour and minute against the present time; a past
        // time stops the save.
        if (presenter.isPastTime(calendar, hour, minute)) {
            timeView.setError(getString(R.string.event_time_past));
            return;
        }
        // The date text is kept as typed and the time is padded. For example, "9:05" becomes
        // "<date> 09:05:00".
        String dateTime = String.format("%s %02d:%02d:00", dateView.getText().toString().trim(), hour, minute);
        if (isEditing()) {
            // 0 is used if the id extra isn't an int.
            presenter.updateEvent(getIntent().getIntExtra(PARAM_EVENT_ID, 0), dateTime, name, smsView.isChecked());
        } else {
            // All batches are sent, selected or not; the presenter reads their flags.
            presenter.createEvent(name, batches, dateTime, smsView.isChecked());
        }
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> data) {
        // Both the model list and the checkboxes are cleared first, so a second call doesn't
        // duplicate rows; null data leaves the picker empty.
        batches.clear();
        batchesView.removeAllViews();
        if (data == null) return;
        batches.addAll(data);
        for (BatchBaseModel batch : batches) {
            CheckBox box = new CheckBox(this);
            box.setText(batch.getName());
            // On each toggle, every flag is checked again, so the names line clears only when the
            // last box is unchecked.
            box.setOnCheckedChangeListener((button, checked) -> {
                batch.setSelected(checked);
                boolean any = false;
                for (BatchBaseModel b : batches) any |= b.isSelected();
                batchNamesView.setText(any ? presenter.getBatchNames(batches) : "");
            });
            batchesView.addView(box);
        }
    }

    @Override
    public void showNoBatchesError() {
        showToastId(R.string.event_no_batches);
    }

    @Override
    public void onEventCreated(boolean sendNotification, boolean isBatchSelected) {
        // The message depends on whether an SMS was sent; the screen stays open.
        showToastId(sendNotification ? R.string.event_created_sms : R.string.event_created);
    }

    @Override
    public void onEventUpdated() {
        // An update ends the screen; a create does not.
        showToastId(R.string.event_updated);
        finish();
    }

    @Override
    public void closeView() {
        finish();
    }
}
