package co.valmera.app.ui.tutor.batchdetails.announcements.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import app.batch.announcement.mvp.AnnouncementMvpPresenter;
import app.batch.announcement.mvp.AnnouncementMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;

/**
 * One notice (extra PARAM_NOTICE, the notice as JSON) of a batch (param_batch_code) or a course
 * (param_course_id): its text and author line; its author can edit or delete it.
 */
public class AnnouncementPreviewActivity extends BaseActivity implements AnnouncementMvpView {
    public static final String PARAM_NOTICE = "PARAM_NOTICE";
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_COURSE_ID = "param_course_id";

    public AnnouncementMvpPresenter<AnnouncementMvpView> presenter;

    public NoticeHistoryItem notice;
    public String batchCode;
    public int courseId;
    public TextView descriptionView;
    public TextView authorView;
    public EditText descriptionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_preview);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        notice = new Gson().fromJson(getIntent().getStringExtra(PARAM_NOTICE), NoticeHistoryItem.class);
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        descriptionView = findViewById(R.id.tv_notice_description);
        authorView = findViewById(R.id.tv_notice_author);
        descriptionInput = findViewById(R.id.et_notice_description);
        descriptionView.setText(notice.getDescription());
        descriptionInput.setText(notice.getDescription());
        authorView.setText(presenter.buildAuthorDateLine(notice.getTime(), notice.getTutorName()));
        int own = presenter.isOwnAnnouncement(notice.getAuthorId()) ? View.VISIBLE : View.GONE;
        descriptionInput.setVisibility(own);
        findViewById(R.id.b_notice_save).setVisibility(own);
        findViewById(R.id.b_notice_delete).setVisibility(own);
        findViewById(R.id.b_notice_save).setOnClickListener(v -> save());
        findViewById(R.id.b_notice_delete).setOnClickListener(v -> delete());
    }

    public void save() {
        String description = descriptionInput.getText().toString().trim();
        if (!presenter.isValidInput(description)) return;
        if (courseId > 0) {
            presenter.updateAnnouncement(courseId, notice.getId(), description);
        } else {
            presenter.editAnnouncement(batchCode, notice.getId(), description);
        }
    }

    public void delete() {
        if (courseId > 0) {
            presenter.updateAnnouncementStatus(courseId, notice.getId());
        } else {
            presenter.deleteAnnouncement(batchCode, notice.getId());
        }
    }

    @Override
    public void showAnnouncementDeleted() {
        showToastId(R.string.notice_deleted);
    }

    @Override
    public void notifyAnnouncementChanged() {
        setResult(Activity.RESULT_OK);
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void closeAnnouncementDialog() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void updateDescription(String description) {
        descriptionView.setText(description);
    }

    @Override
    public String getBatchCode() {
        return batchCode;
    }

    @Override
    protected void onDestroy() {
        presenter.logout();
        super.onDestroy();
    }
}
