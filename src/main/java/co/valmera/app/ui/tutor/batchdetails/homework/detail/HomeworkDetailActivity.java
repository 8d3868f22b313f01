/*
 * Loads a homework by id and batch code through its presenter; showHomeworkDetail fills the screen
 * and keeps the detail in homework. Each student becomes a checkbox in the same order as
 * homework.getStudents(). markDone maps ticked boxes back to students by index and sends only the
 * students not yet completed. After a status change succeeds, the SMS box is cleared and the
 * detail reloads, and a broadcast for an edited homework reloads it too. A delete closes the
 * screen only when the presenter reports that its message was shown.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.tutor.batchdetails.homework.detail.HomeworkDetailPresenterContract;
import app.tutor.batchdetails.homework.detail.HomeworkDetailView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.homework.HomeworkDetail;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update.EditHomeworkActivity;

/**
 * A homework of a batch (extras param_batch_code, PARAM_HW_ID): its text, due date and attachments;
 * the tutor marks students done (with or without SMS), edits it or deletes it. An edit's upload
 * shows here once it is saved.
 */
public class HomeworkDetailActivity extends BaseActivity implements HomeworkDetailView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_HW_ID = "PARAM_HW_ID";

    public HomeworkDetailPresenterContract<HomeworkDetailView> presenter;

    public String batchCode;
    public int homeworkId;
    public HomeworkDetail homework;
    public TextView titleView;
    public TextView dueView;
    public TextView descriptionView;
    public RecyclerView attachmentsView;
    public LinearLayout studentsView;
    public CheckBox sendSmsView;
    /**
     * Registered in onCreate for the update tag only and removed in onDestroy; it reloads with the
     * current id and batch code.
     */
    public final BroadcastReceiver updated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.loadHomeworkDetails(homeworkId, batchCode);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // An int extra from the app's screens; text from a start command's extras.
        String idText = getIntent().getStringExtra(PARAM_HW_ID);
        // Text must parse as a decimal int; with no extra at all the id is 0.
        homeworkId = idText != null ? Integer.parseInt(idText) : getIntent().getIntExtra(PARAM_HW_ID, 0);
        titleView = findViewById(R.id.tv_hw_title);
        dueView = findViewById(R.id.tv_hw_due);
        descriptionView = findViewById(R.id.tv_hw_description);
        attachmentsView = findViewById(R.id.rv_hw_attachments);
        attachmentsView.setLayoutManager(new LinearLayoutManager(this));
        studentsView = findViewById(R.id.ll_hw_students);
        sendSmsView = findViewById(R.id.cb_hw_send_sms);
        findViewById(R.id.b_hw_mark_done).setOnClickListener(v -> markDone());
        findViewById(R.id.b_hw_delete).setOnClickListener(v -> presenter.deleteHomework(homeworkId));
        // Sends the id as an int extra; EditHomeworkActivity reads the int because no text extra
        // is present.
        findViewById(R.id.b_hw_edit).setOnClickListener(v -> startActivity(new Intent(this, EditHomeworkActivity.class)
                .putExtra(EditHomeworkActivity.PARAM_BATCH_CODE, batchCode).putExtra(EditHomeworkActivity.PARAM_HW_ID, homeworkId)));
        LocalBroadcastManager.getInstance(this).registerReceiver(updated,
                new IntentFilter(AttachmentUploadService.TAG_UPDATE_HOMEWORK));
        presenter.loadHomeworkDetails(homeworkId, batchCode);
    }

    /** Sends the ids of the students newly ticked. */
    public void markDone() {
        // There is nothing to map before the first load has stored homework.
        if (homework == null) return;
        ArrayList<Integer> ids = new ArrayList<>();
        for (int i = 0; i < studentsView.getChildCount(); i++) {
            CheckBox box = (CheckBox) studentsView.getChildAt(i);
            // Index i lines up because showHomeworkDetail adds one box per student in list order.
            HomeworkDetail.HomeworkStudent student = homework.getStudents().get(i);
            // Completed students are skipped; their boxes are already checked and disabled, so
            // only new ticks count.
            if (box.isChecked() && student.getIsCompleted() == 0) ids.add(student.getStudentId());
        }
        // No request is made when nothing new is ticked.
        if (!ids.isEmpty()) presenter.changeStatus(ids, homeworkId, sendSmsView.isChecked());
    }

    @Override
    public void showHomeworkDetail(HomeworkDetail hwDetails) {
        homework = hwDetails;
        titleView.setText(hwDetails.getTitle());
        dueView.setText(getString(R.string.homework_due, DateUtils2.getFormattedDate(hwDetails.getSubmissionDate(), "dd MMM yyyy")));
        descriptionView.setText(hwDetails.getDescription());
        attachmentsView.setAdapter(new AttachmentsAdapter(this,
                hwDetails.getAttachments() == null ? new ArrayList<>() : hwDetails.getAttachments()));
        studentsView.removeAllViews();
        // The boxes are cleared first, so a reload with no students leaves no boxes.
        if (hwDetails.getStudents() == null) return;
        for (HomeworkDetail.HomeworkStudent student : hwDetails.getStudents()) {
            CheckBox box = new CheckBox(this);
            box.setText(student.getStudentName());
            // Completed students are checked and locked; the others start unchecked and can be
            // ticked.
            box.setChecked(student.getIsCompleted() == 1);
            box.setEnabled(student.getIsCompleted() == 0);
            studentsView.addView(box);
        }
    }

    @Override
    public void showStatusChanged(boolean smsSent) {
        showToastId(smsSent ? R.string.homework_status_changed_sms : R.string.homework_status_changed);
    }

    @Override
    public void onStatusChangeSuccess() {
        // Unticked so that the next marking sends an SMS only if chosen again; the reload updates
        // which boxes are locked.
        sendSmsView.setChecked(false);
        presenter.loadHomeworkDetails(homeworkId, batchCode);
    }

    @Override
    public void onDeleteMessageShown() {
        // The screen closes only here; onDeleteSuccess just shows a toast.
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        showToastId(R.string.homework_deleted);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(updated);
        presenter.onDetach();
        super.onDestroy();
    }
}
