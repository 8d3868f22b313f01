/*
 * Lets a tutor view and record a batch's attendance date by date. onCreate loads the batch's
 * marked dates into a tappable list. Opening a date, typed or tapped, sets selectedDate and asks
 * the presenter for that date's history, which fills the embedded AttendanceFragment, the topic
 * field and the rating. Saving marks updates the date when it is in markedDates and creates it
 * otherwise. Saving a topic adds or updates depending on whether the loaded topic was empty. The
 * success callbacks reload dates and history so the screen follows what was saved.
 */
package co.valmera.app.ui.tutor.attendance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.attendance.AttendanceMvpPresenter;
import app.attendance.AttendanceMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.attendance.AttendanceItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.attendance.viewmark.AttendanceFragment;

/**
 * A batch's attendance (extra param_batch_code): the marked dates; a date's students with their
 * marks, class topic and rating; marking or updating the attendance (with or without SMS) and
 * adding or updating the topic. The students' marks are in AttendanceFragment.
 */
public class AttendanceActivity extends BaseActivity implements AttendanceMvpView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";

    public AttendanceMvpPresenter<AttendanceMvpView> presenter;

    public String batchCode;
    /**
     * Null until a date is opened, and both save actions do nothing while it is null.
     */
    public String selectedDate;
    /**
     * The topic title of selectedDate as loaded or last saved; null or empty means the date has
     * none yet, which makes saveTopic add rather than update.
     */
    public String topic;
    /**
     * A copy of the last dates list shown; saveAttendance checks it to decide between update and
     * create.
     */
    public final ArrayList<String> markedDates = new ArrayList<>();

    public LinearLayout datesView;
    public TextView datesEmptyView;
    public TextView historyEmptyView;
    public TextView ratingView;
    public EditText dateInput;
    public EditText topicInput;
    public CheckBox sendSmsView;
    public AttendanceFragment attendanceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        datesView = findViewById(R.id.ll_marked_dates);
        datesEmptyView = findViewById(R.id.tv_dates_empty);
        historyEmptyView = findViewById(R.id.tv_history_empty);
        ratingView = findViewById(R.id.tv_rating);
        dateInput = findViewById(R.id.et_date);
        topicInput = findViewById(R.id.et_topic);
        sendSmsView = findViewById(R.id.cb_send_sms);
        // Prefills today in yyyy-MM-dd, but nothing loads until Open is pressed.
        // markedDates.contains compares strings exactly, so a typed date counts as marked only if
        // its text matches a listed date.
        dateInput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        attendanceFragment = new AttendanceFragment();
        // commitNow runs the transaction at once instead of queuing it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_attendance, attendanceFragment).commitNow();
        findViewById(R.id.b_open_date).setOnClickListener(v -> openDate(dateInput.getText().toString().trim()));
        findViewById(R.id.b_save_attendance).setOnClickListener(v -> saveAttendance());
        findViewById(R.id.b_save_topic).setOnClickListener(v -> saveTopic());
        presenter.loadAttendanceDates(batchCode);
    }

    /** Loads the students' marks, the topic and the rating of a date. */
    public void openDate(String date) {
        // A blank date, after trimming, is ignored and selectedDate keeps its old value.
        if (TextUtils.isEmpty(date)) return;
        selectedDate = date;
        dateInput.setText(date);
        presenter.loadAttendanceHistory(batchCode, date);
    }

    /** A marked date sends only the changed marks; a new date sends every student's. */
    public void saveAttendance() {
        if (selectedDate == null) return;
        boolean sendSms = sendSmsView.isChecked();
        // A date already in markedDates sends only the marks changed since it was loaded. Any
        // other date is created with every student's mark.
        if (markedDates.contains(selectedDate)) {
            presenter.updateAttendance(batchCode, selectedDate, attendanceFragment.getChangedAttendance(), sendSms);
        } else {
            presenter.markAttendance(batchCode, selectedDate, attendanceFragment.getAttendance(), sendSms);
        }
    }

    public void saveTopic() {
        String title = topicInput.getText().toString().trim();
        // Nothing is sent without an opened date or when the presenter's isValidInput rejects the
        // title.
        if (selectedDate == null || !presenter.isValidInput(title)) return;
        if (TextUtils.isEmpty(topic)) {
            presenter.addTopic(batchCode, selectedDate, title);
        } else {
            presenter.updateTopic(batchCode, selectedDate, title);
        }
    }

    @Override
    public void showMarkedDates(ArrayList<String> dates) {
        markedDates.clear();
        datesView.removeAllViews();
        // A null list is treated as empty and shows the empty message.
        if (dates != null) markedDates.addAll(dates);
        datesEmptyView.setVisibility(markedDates.isEmpty() ? View.VISIBLE : View.GONE);
        for (String date : markedDates) {
            TextView row = new TextView(this);
            row.setText(date);
            row.setPadding(0, 16, 0, 16);
            // Tapping a row takes the same path as typing the date and pressing Open.
            row.setOnClickListener(v -> openDate(date));
            datesView.addView(row);
        }
    }

    @Override
    public void showAttendanceHistory(ArrayList<AttendanceItem> attendanceItems, String topicTitle, Float averageRating) {
        // The empty message shows for a null or empty list. The fragment still gets the list and
        // clears itself when it is null.
        historyEmptyView.setVisibility(attendanceItems == null || attendanceItems.isEmpty() ? View.VISIBLE : View.GONE);
        attendanceFragment.showAttendance(attendanceItems);
        // Kept so the next topic save can choose between add and update.
        topic = topicTitle;
        topicInput.setText(topicTitle);
        // A null rating clears the text rather than leaving the previous date's rating.
        ratingView.setText(averageRating == null ? "" : getString(R.string.attendance_rating, averageRating));
    }

    @Override
    public void onAttendanceUpdated(boolean sendSms) {
        // Unticks SMS after every save, so the next save sends no SMS unless it is ticked again.
        sendSmsView.setChecked(false);
    }

    @Override
    public void onAttendanceMarked(boolean sendSms) {
        sendSmsView.setChecked(false);
    }

    @Override
    public void onUpdateAttendanceSuccess() {
        // Reloading after an update resets the fragment's loaded marks, so the next changed set is
        // measured against the saved values.
        openDate(selectedDate);
    }

    @Override
    public void onMarkAttendanceSuccess() {
        // The newly marked date joins markedDates on reload, so saving it again goes through
        // update.
        presenter.loadAttendanceDates(batchCode);
        openDate(selectedDate);
    }

    @Override
    public void onTopicAdded() {
    }

    @Override
    public void onTopicUpdated() {
    }

    @Override
    public void onTopicSaved() {
        // Takes the text as saved, so a further save of the same date becomes an update.
        topic = topicInput.getText().toString().trim();
    }

    @Override
    public void showDatesEmpty() {
        markedDates.clear();
        datesView.removeAllViews();
        datesEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistoryEmpty() {
        historyEmptyView.setVisibility(View.VISIBLE);
        attendanceFragment.showAttendance(new ArrayList<>());
        // A null topic makes the next topic save an add.
        topic = null;
        topicInput.setText("");
        ratingView.setText("");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
