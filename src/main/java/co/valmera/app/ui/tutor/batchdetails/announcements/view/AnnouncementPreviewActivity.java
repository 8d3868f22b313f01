/*
 * Shows, edits, deletes or composes a notice. onCreate parses PARAM_NOTICE; without it the screen
 * works with an empty NoticeHistoryItem, and save and send treat an id of 0 as new. Which controls
 * show depends on whether the notice is new or the tutor's own. save validates the text, then
 * hands new notices and those with picked photos to the background upload. Otherwise it asks the
 * presenter to update a course announcement or a batch notice, and delete chooses between course
 * and batch the same way. Presenter callbacks set the result and may close the screen.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import app.batch.announcement.mvp.AnnouncementMvpPresenter;
import app.batch.announcement.mvp.AnnouncementMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;

/**
 * One notice (extra PARAM_NOTICE, the notice as JSON) of a batch (param_batch_code) or a course
 * (param_course_id): its text and author line; its author can edit or delete it. Without PARAM_NOTICE
 * the tutor writes a new notice of the batch here (with an SMS to its students when ticked). A new
 * notice (through SendNewNoticeService), or an edit with a picked photo (Attach), goes out through
 * AttachmentUploadService.
 */
public class AnnouncementPreviewActivity extends BaseActivity implements AnnouncementMvpView {
    public static final String PARAM_NOTICE = "PARAM_NOTICE";
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_COURSE_ID = "param_course_id";
    /**
     * The request code that onActivityResult matches for the image picker.
     */
    public static final int REQUEST_ATTACH = 302;

    public AnnouncementMvpPresenter<AnnouncementMvpView> presenter;

    public NoticeHistoryItem notice;
    public String batchCode;
    public int courseId;
    public TextView descriptionView;
    public TextView authorView;
    public EditText descriptionInput;
    public CheckBox smsView;
    public TextView filesView;
    /** The picked photos, under the upload's extra PARAM_PHOTOS. */
    public final Bundle files = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announcement_preview);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Gson returns null for a null string, so a missing extra yields null here and the screen
        // treats the notice as new.
        notice = new Gson().fromJson(getIntent().getStringExtra(PARAM_NOTICE), NoticeHistoryItem.class);
        boolean isNew = notice == null;
        if (isNew) notice = new NoticeHistoryItem();
        batchCode = getIntent().getStringExtra(PARAM_BATCH_CODE);
        // A missing course id gives 0, which sends save and delete down the batch path.
        courseId = getIntent().getIntExtra(PARAM_COURSE_ID, 0);
        descriptionView = findViewById(R.id.tv_notice_description);
        authorView = findViewById(R.id.tv_notice_author);
        descriptionInput = findViewById(R.id.et_notice_description);
        smsView = findViewById(R.id.cb_notice_sms);
        filesView = findViewById(R.id.tv_notice_files);
        descriptionView.setText(notice.getDescription());
        descriptionInput.setText(notice.getDescription());
        if (!isNew) authorView.setText(presenter.buildAuthorDateLine(notice.getTime(), notice.getTutorName()));
        // A new notice counts as the tutor's own, so its input, save and attach controls always
        // show.
        int own = isNew || presenter.isOwnAnnouncement(notice.getAuthorId()) ? View.VISIBLE : View.GONE;
        descriptionInput.setVisibility(own);
        findViewById(R.id.b_notice_save).setVisibility(own);
        findViewById(R.id.b_notice_attach).setVisibility(own);
        // There is nothing to delete yet for a new notice.
        findViewById(R.id.b_notice_delete).setVisibility(isNew ? View.GONE : own);
        // Only new notices offer SMS, so an edit never carries sendSMS.
        smsView.setVisibility(isNew ? View.VISIBLE : View.GONE);
        // Any image type may be picked. CATEGORY_OPENABLE asks for content that can be opened as a
        // stream.
        findViewById(R.id.b_notice_attach).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_ATTACH));
        findViewById(R.id.b_notice_save).setOnClickListener(v -> save());
        findViewById(R.id.b_notice_delete).setOnClickListener(v -> delete());
    }

    public void save() {
        String description = descriptionInput.getText().toString().trim();
        // Invalid text, as judged by the presenter, sends nothing and leaves the screen open.
        if (!presenter.isValidInput(description)) return;
        // Editing notice 12 without photos goes to the presenter below. The same edit with one
        // picked photo, like any new notice, goes through the background upload.
        if (notice.getId() == 0 || !files.isEmpty()) {
            send(description);
        } else if (courseId > 0) {
            presenter.updateAnnouncement(courseId, notice.getId(), description);
        } else {
            presenter.editAnnouncement(batchCode, notice.getId(), description);
        }
    }

    /** Hands the notice, with its photos, to the background upload: a new notice of the batch, or an edit of this one. */
    public void send(String description) {
        JsonObject body = new JsonObject();
        body.addProperty("description", description);
        // Only a new notice carries the batch code and the SMS flag, as 1 when ticked and 0
        // otherwise.
        if (notice.getId() == 0) {
            body.addProperty("batchCode", batchCode);
            body.addProperty("sendSMS", smsView.isChecked() ? 1 : 0);
        }
        // New notices go through SendNewNoticeService, which forwards them to
        // AttachmentUploadService. Edits start the upload service directly with the edit tag and
        // the notice id.
        startService(new Intent(this, notice.getId() == 0 ? SendNewNoticeService.class : AttachmentUploadService.class)
                .putExtra("PARAM_API_TAG", notice.getId() == 0 ? AttachmentUploadService.TAG_NEW_NOTICE : AttachmentUploadService.TAG_EDIT_NOTICE)
                .putExtra("PARAM_ID", notice.getId())
                .putExtra("PARAM_NOTIF_TITLE", getString(R.string.notice_new))
                .putExtra("PARAM_JSON_OBJECT", body.toString()).putExtras(files));
        showToastId(R.string.notice_sending);
        // The screen closes without waiting for the upload. The history list reloads when the
        // upload service broadcasts the matching action.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancelled picker and a result without a URI are ignored.
        if (requestCode != REQUEST_ATTACH || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        try {
            // Appends what addFile returns for the picked file as its own line. On IOException
            // only a toast is shown and the line is not added.
            filesView.append(AttachmentUploadService.addFile(this, data.getData(), files) + "\n");
        } catch (IOException e) {
            showToastId(R.string.some_error);
        }
    }

    public void delete() {
        // Course announcements are removed through a status update; batch notices through a
        // delete.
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
        // Marks the result as changed without closing, so the caller still learns of the change
        // when the user leaves.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public BaseActivity getBaseActivity() {
        // Gives the presenter this activity as its host.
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
        // Pairs with the attachView in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
