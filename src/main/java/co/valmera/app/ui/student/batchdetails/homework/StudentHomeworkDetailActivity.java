/*
 * Shows one homework. onCreate reads the homework id and batch code from the intent and asks the
 * presenter for the detail. The detail comes back through showHomeworkDetail, which fills the
 * title, the due date, the done status, the description and the attachment list.
 */
package co.valmera.app.ui.student.batchdetails.homework;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.student.batchdetails.homework.HomeworkDetailMvpPresenter;
import app.student.batchdetails.homework.HomeworkDetailMvpView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.homework.HomeworkDetail;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.AttachmentsAdapter;

/**
 * A homework as a student (or a parent, for the student viewed) sees it (extras param_batch_code,
 * PARAM_HW_ID): text, due date, whether it is done, and the attachments.
 */
public class StudentHomeworkDetailActivity extends BaseActivity implements HomeworkDetailMvpView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_HW_ID = "PARAM_HW_ID";

    public HomeworkDetailMvpPresenter<HomeworkDetailMvpView> presenter;

    public TextView titleView;
    public TextView dueView;
    public TextView statusView;
    public TextView descriptionView;
    public RecyclerView attachmentsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_homework_detail);
        // Injection must run before attachView and the load call, since it sets presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        titleView = findViewById(R.id.tv_hw_title);
        dueView = findViewById(R.id.tv_hw_due);
        statusView = findViewById(R.id.tv_hw_status);
        descriptionView = findViewById(R.id.tv_hw_description);
        attachmentsView = findViewById(R.id.rv_hw_attachments);
        // The RecyclerView needs a layout manager before its adapter's rows can show.
        attachmentsView.setLayoutManager(new LinearLayoutManager(this));
        // An int extra from the app's screens; text from a start command's extras.
        String idText = getIntent().getStringExtra(PARAM_HW_ID);
        // A string extra takes precedence: "12" gives 12, while text that is not a number throws
        // NumberFormatException. With neither extra present, the id is 0.
        int homeworkId = idText != null ? Integer.parseInt(idText) : getIntent().getIntExtra(PARAM_HW_ID, 0);
        presenter.loadHomeworkDetail(homeworkId, getIntent().getStringExtra(PARAM_BATCH_CODE));
    }

    @Override
    public void showHomeworkDetail(HomeworkDetail homeworkDetail) {
        titleView.setText(homeworkDetail.getTitle());
        // The due date is formatted as day, short month name and four-digit year.
        dueView.setText(getString(R.string.homework_due, DateUtils2.getFormattedDate(homeworkDetail.getSubmissionDate(), "dd MMM yyyy")));
        // It counts as done only when the students list has exactly one entry and its isCompleted
        // is 1. A null or empty list, several students or any other value shows not done.
        boolean done = homeworkDetail.getStudents() != null && homeworkDetail.getStudents().size() == 1
                && homeworkDetail.getStudents().get(0).getIsCompleted() == 1;
        statusView.setText(done ? R.string.homework_done : R.string.homework_not_done);
        descriptionView.setText(homeworkDetail.getDescription());
        // A new adapter is set on each call. Null attachments become an empty list, so the adapter
        // always gets a list.
        attachmentsView.setAdapter(new AttachmentsAdapter(this,
                homeworkDetail.getAttachments() == null ? new ArrayList<>() : homeworkDetail.getAttachments()));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
