/*
 * Shows one enquiry passed in the intent and sends each change through the presenter, which
 * answers through the view methods below. onCreate fills the header, the status spinner and the
 * buttons, then asks for the open activities. showActivities and showBatches rebuild their
 * containers from each reply. The tutor id is read once at creation and goes with the status,
 * activity, delete and fetch calls. The batch check boxes write straight into the shared batches
 * list, and the add-to-batches button reads that list back.
 */
package co.valmera.app.ui.tutor.enquiry.details;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.enquiry.details.EnquiryDetailsMvpPresenter;
import app.enquiry.details.EnquiryDetailsMvpView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.enquiry.Enquiry;
import co.valmera.app.data.model.enquiry.EnquiryActivity;
import co.valmera.app.data.model.enquiry.EnquiryListActivityModel;
import co.valmera.app.data.model.enquiry.EnquiryStatus;
import co.valmera.app.ui.base.BaseActivity;

/**
 * One enquiry: who asked and about what, its status (picked from the statuses), its open activities
 * (each marked done), a new activity (type, date and time after now), adding the enquirer as a
 * student to picked batches, and deleting the enquiry.
 */
public class EnquiryDetailsActivity extends BaseActivity implements EnquiryDetailsMvpView {
    /** Intent extra: the enquiry (Enquiry) the screen shows. */
    public static final String PARAM_ENQUIRY = "PARAM_ENQUIRY";

    /**
     * Set by the inject call in onCreate; every other method uses it, so nothing may run before
     * injection.
     */
    public EnquiryDetailsMvpPresenter<EnquiryDetailsMvpView> presenter;

    public Enquiry enquiry;
    public int caretakerTutorId;
    public Spinner statusView;
    public LinearLayout activitiesView;
    public LinearLayout batchesView;
    /**
     * Holds the last batch list shown; the check boxes set its items' selected flags, and adding
     * the student reads them.
     */
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_details);
        // Injection must come before attachView and before every presenter call below.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        enquiry = getIntent().getParcelableExtra(PARAM_ENQUIRY);
        // Read once after attaching the view; every later presenter call reuses this value.
        caretakerTutorId = presenter.getCaretakerTutorId();

        ((TextView) findViewById(R.id.details_name)).setText(enquiry.getName());
        // The creation date is appended only when present, as " · " plus the date converted with
        // the date_format_Z_gmt pattern; otherwise nothing is added.
        String created = enquiry.getCreatedAt() == null ? ""
                : " · " + presenter.convertDateFormat(enquiry.getCreatedAt(), getString(R.string.date_format_Z_gmt));
        ((TextView) findViewById(R.id.details_info)).setText(enquiry.getMobile() + " · " + enquiry.getSubject() + " · "
                + enquiry.getSource() + created);
        activitiesView = findViewById(R.id.details_activities);
        batchesView = findViewById(R.id.details_batches);
        statusView = findViewById(R.id.details_status);
        final List<String> statuses = Arrays.asList(getResources().getStringArray(R.array.enquiry_status_values));
        statusView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, statuses));
        // indexOf gives -1 for a status missing from the array, and Math.max turns that into the
        // first entry.
        statusView.setSelection(Math.max(0, statuses.indexOf(enquiry.getStatus())));
        statusView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String picked = statuses.get(position);
                // Only a status that differs from the stored one is sent, so picking the current
                // status again sends nothing; the stored value changes in showStatusUpdated.
                if (!picked.equals(enquiry.getStatus())) {
                    presenter.updateEnquiryStatus(enquiry.getId(), new EnquiryStatus(picked, picked), caretakerTutorId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.details_add_activity).setOnClickListener(v -> addActivity());
        // Only fetches the batches; the student is added later by the add-to-batches button, which
        // showBatches makes visible.
        findViewById(R.id.details_add_student).setOnClickListener(v -> presenter.fetchBatchList());
        findViewById(R.id.details_add_to_batches).setOnClickListener(v -> {
            ArrayList<BatchBaseModel> picked = new ArrayList<>();
            // Only ticked batches are sent, read from the selected flags that the check boxes set.
            for (BatchBaseModel batch : batches) if (batch.isSelected()) picked.add(batch);
            presenter.addStudent(enquiry.getName(), enquiry.getMobile(), picked, enquiry.getId());
        });
        findViewById(R.id.details_delete).setOnClickListener(v -> presenter.deleteEnquiry(enquiry.getId(), caretakerTutorId));
        presenter.fetchActivities(enquiry.getId(), caretakerTutorId);
    }

    /**
     * Trimmed text of the view with this id, which must be an EditText.
     */
    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** A new activity of the typed type at the typed date and time, which must be after now. */
    private void addActivity() {
        // The date must match the date_format pattern; a null result means it did not parse.
        Date date = DateUtils2.parseDate(text(R.id.details_activity_date), getString(R.string.date_format));
        // The time must split into exactly two colon-separated parts: "14:30" gives hour 14 and
        // minutes 30, while "1430" or "14:30:00" is rejected here.
        String[] time = text(R.id.details_activity_time).split(":");
        if (date == null || time.length != 2 || text(R.id.details_activity_type).isEmpty()) {
            showMessageId(R.string.enquiry_activity_past);
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int hour;
        int minutes;
        // Non-numeric parts such as "ab:30" end here, with the same message as every other
        // rejection.
        try {
            hour = Integer.parseInt(time[0].trim());
            minutes = Integer.parseInt(time[1].trim());
        } catch (NumberFormatException e) {
            showMessageId(R.string.enquiry_activity_past);
            return;
        }
        // Checked before the hour and minute are set, so the presenter gets the parsed day and the
        // typed time separately.
        if (presenter.isBeforeNow(calendar, hour, minutes)) {
            showMessageId(R.string.enquiry_activity_past);
            return;
        }
        // Only the hour and minute are set on the parsed day, e.g. that day at 14:30; the
        // presenter formats the result for the new activity.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        presenter.addActivity(enquiry.getId(), new EnquiryActivity(text(R.id.details_activity_type),
                presenter.formatDate(calendar)), caretakerTutorId);
    }

    @Override
    public void showActivities(EnquiryListActivityModel enquiryListActivityModel) {
        // Rows are rebuilt from scratch on each reply, so a new list replaces the old one rather
        // than adding to it.
        activitiesView.removeAllViews();
        String format = getString(R.string.valmera_date_format);
        for (EnquiryActivity activity : enquiryListActivityModel.getActivities()) {
            LinearLayout row = new LinearLayout(this);
            TextView label = new TextView(this);
            label.setText(activity.getType() + " · " + presenter.convertDateFormat(activity.getEndTime(), format) + " "
                    + presenter.convertTimeFormat(activity.getEndTime(), format));
            // Zero width with weight 1 lets the label take whatever room the Done button leaves.
            row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            Button done = new Button(this);
            done.setText(R.string.enquiry_activity_done);
            // Sends "completed" for this activity; the row stays until showActivities runs again.
            done.setOnClickListener(v -> presenter.updateActivityStatus(enquiry.getId(), activity.getId(), "completed",
                    caretakerTutorId));
            row.addView(done);
            activitiesView.addView(row);
        }
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> data) {
        // The same objects are kept here and bound to the check boxes, so a tick on screen is the
        // selected flag read later.
        batches.clear();
        batches.addAll(data);
        batchesView.removeAllViews();
        for (BatchBaseModel batch : data) {
            CheckBox box = new CheckBox(this);
            box.setText(batch.getName());
            box.setOnCheckedChangeListener((b, checked) -> batch.setSelected(checked));
            batchesView.addView(box);
        }
        findViewById(R.id.details_add_to_batches).setVisibility(View.VISIBLE);
    }

    @Override
    public void showStatusUpdated(EnquiryStatus status) {
        // Keeps the local enquiry in step, so the spinner's comparison uses the confirmed status.
        enquiry.setStatus(status.getValue());
    }

    @Override
    public void onActivityAdded() {
        ((EditText) findViewById(R.id.details_activity_type)).setText("");
        ((EditText) findViewById(R.id.details_activity_date)).setText("");
        ((EditText) findViewById(R.id.details_activity_time)).setText("");
    }

    @Override
    public BaseActivity getActivityContext() {
        return this;
    }

    @Override
    public void onStudentAdded() {
        showMessageId(R.string.enquiry_student_added);
        batchesView.removeAllViews();
        findViewById(R.id.details_add_to_batches).setVisibility(View.GONE);
    }

    @Override
    public void showBatchError() {
        showMessageId(R.string.enquiry_invalid_mobile);
    }

    @Override
    public void onEnquiryDeleted() {
        // RESULT_OK makes the enquiries list load again; this screen closes only through
        // closeScreen.
        setResult(RESULT_OK);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null-guarded because only injection sets the presenter.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
