/*
 * Builds a homework's JSON body from a form and hands it, with any picked files gathered as extras
 * in a Bundle, to AttachmentUploadService. The homework field sets the mode. When it is null the
 * form creates a homework, and the batch's students are loaded and shown as checkboxes. When it is
 * set the form edits that homework: the fields are prefilled, the SMS option is hidden, and the
 * existing attachments are copied into the body. save checks the input, starts the service and
 * finishes the activity at once, so the upload goes on without this screen.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.ui.base.BaseFragment;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.homework.HomeworkDetail;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import homework.createupdate.mvp.HomeworkCreateMvpPresenter;
import homework.createupdate.mvp.HomeworkCreateView;

/**
 * The homework form of a batch (argument param_batch_code): title, what to do and the due date; a new
 * homework also picks its students (the batch's current ones) and whether their parents get an SMS;
 * Attach adds a picked file.
 * Saving hands the homework to AttachmentUploadService, which posts it in the background (a new one
 * as the tutor's homework, an edited one as an update that keeps its attachments).
 */
public class HomeworkCreateUpdateFragment extends BaseFragment implements HomeworkCreateView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    /**
     * The same pattern prefills and parses the due date, so a prefilled date goes through save
     * unchanged.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    /**
     * Request code for the file picker, checked again in onActivityResult.
     */
    public static final int REQUEST_ATTACH = 302;

    public HomeworkCreateMvpPresenter<HomeworkCreateView> presenter;

    /** The homework being edited, or null for a new one. */
    public HomeworkDetail homework;
    /**
     * Kept in the same order as the checkboxes in studentsView; save relies on this to map the box
     * at index i to students.get(i).
     */
    public final ArrayList<StudentBaseModel> students = new ArrayList<>();
    public EditText titleView;
    public EditText descriptionView;
    public EditText dueDateView;
    public LinearLayout studentsView;
    public CheckBox sendSmsView;
    /** The picked files, under the upload's extras PARAM_PHOTOS, PARAM_DOCS and PARAM_AUDIOS. */
    public final Bundle files = new Bundle();
    public TextView filesView;

    public static HomeworkCreateUpdateFragment newInstance(String batchCode, HomeworkDetail homework) {
        HomeworkCreateUpdateFragment fragment = new HomeworkCreateUpdateFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        // Stored as a field, not in the arguments; initViews reads it to choose between edit and
        // create.
        fragment.homework = homework;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_create_update, container, false);
    }

    @Override
    public void initViews(View view) {
        getComponent().inject(this);
        presenter.attachView(this);
        titleView = view.findViewById(R.id.et_hw_title);
        descriptionView = view.findViewById(R.id.et_hw_description);
        dueDateView = view.findViewById(R.id.et_hw_due_date);
        studentsView = view.findViewById(R.id.ll_hw_pick_students);
        sendSmsView = view.findViewById(R.id.cb_hw_create_sms);
        view.findViewById(R.id.b_hw_save).setOnClickListener(v -> save());
        filesView = view.findViewById(R.id.tv_hw_files);
        view.findViewById(R.id.b_hw_attach).setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_ATTACH));
        presenter.setFilter(getArguments() == null ? null : getArguments().getString(PARAM_BATCH_CODE));
        if (homework != null) {
            titleView.setText(homework.getTitle());
            descriptionView.setText(homework.getDescription());
            // Written as yyyy-MM-dd so that save can parse it back even if the user does not touch
            // it.
            dueDateView.setText(DateUtils2.getFormattedDate(homework.getSubmissionDate(), DATE_FORMAT));
            sendSmsView.setVisibility(View.GONE);
        } else {
            // Only a new homework picks students; an edit sends no student list, so none is
            // loaded.
            presenter.loadStudentList();
        }
    }

    @Override
    public void showStudents(ArrayList<StudentBaseModel> studentList) {
        students.clear();
        students.addAll(studentList);
        studentsView.removeAllViews();
        for (StudentBaseModel student : studentList) {
            CheckBox box = new CheckBox(getContext());
            box.setText(student.getName());
            // Every student starts ticked, and the tutor unticks the ones left out.
            box.setChecked(true);
            studentsView.addView(box);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and a result that carries no content
        // Uri.
        if (requestCode != REQUEST_ATTACH || resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null) return;
        try {
            // addFile gets the picked Uri and the shared files Bundle and returns text that adds
            // one line per pick to filesView; on an IOException only a toast shows.
            filesView.append(AttachmentUploadService.addFile(requireContext(), data.getData(), files) + "\n");
        } catch (IOException e) {
            showToastId(R.string.some_error);
        }
    }

    /** Checks the form and hands the homework to the background upload. */
    public void save() {
        String title = titleView.getText().toString().trim();
        long dueDate;
        try {
            // Gives the milliseconds at local midnight of the typed day; text that does not parse
            // becomes -1.
            dueDate = new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(dueDateView.getText().toString().trim()).getTime();
        } catch (ParseException e) {
            dueDate = -1;
        }
        // A blank title and a bad date get the same message; a valid date before 1970 also has a
        // negative time and is refused here.
        if (title.isEmpty() || dueDate < 0) {
            showToastId(R.string.homework_title_needed);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("title", title);
        body.addProperty("description", descriptionView.getText().toString().trim());
        body.addProperty("submissionDate", dueDate);
        JsonArray attachments = new JsonArray();
        String tag;
        // An update sends the homeworkId and re-sends each existing attachment's format,
        // public_id, url and fileName, while new files go separately as extras.
        if (homework != null) {
            tag = AttachmentUploadService.TAG_UPDATE_HOMEWORK;
            body.addProperty("homeworkId", homework.getHomeworkId());
            if (homework.getAttachments() != null) {
                for (Attachment attachment : homework.getAttachments()) {
                    JsonObject kept = new JsonObject();
                    kept.addProperty("format", attachment.getFormat());
                    kept.addProperty("public_id", attachment.getPublic_id());
                    kept.addProperty("url", attachment.getUrl());
                    kept.addProperty("fileName", attachment.getFileName());
                    attachments.add(kept);
                }
            }
        } else {
            tag = AttachmentUploadService.TAG_CREATE_TUTOR_HOMEWORK;
            JsonArray picked = new JsonArray();
            for (int i = 0; i < studentsView.getChildCount(); i++) {
                // Index i of a box matches students.get(i) because showStudents builds both from
                // the same list in one pass.
                if (((CheckBox) studentsView.getChildAt(i)).isChecked()) picked.add(students.get(i).getStudentId());
            }
            // A new homework needs at least one ticked student; otherwise nothing is sent.
            if (picked.size() == 0) {
                showToastId(R.string.homework_students_needed);
                return;
            }
            body.addProperty("batchCode", presenter.getBaseUrl());
            body.add("students", picked);
            body.addProperty("sendSMS", sendSmsView.isChecked());
        }
        // Always sent; for a new homework it is empty, because new files go as extras.
        body.add("attachments", attachments);
        // The tag chooses the request in the service, and the same strings are the broadcast
        // actions that HomeworkFragment and HomeworkDetailActivity filter on.
        requireContext().startService(new Intent(requireContext(), AttachmentUploadService.class)
                .putExtra("PARAM_API_TAG", tag)
                .putExtra("PARAM_NOTIF_TITLE", title)
                .putExtra("PARAM_JSON_OBJECT", body.toString()).putExtras(files));
        showToastId(R.string.homework_uploading);
        // The form closes right after the service starts, before the upload has finished.
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
