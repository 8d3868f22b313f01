/*
 * Builds a batch's Overview tab from its arguments. newInstance stores the batch code and a
 * student flag; initViews reads them back, injects and attaches the presenter, and asks it for
 * tutor or student details. The presenter answers through showBatchDetails or showBatchInfo, which
 * fill the text views and keep one BatchDetails in the presenter. refreshStudyMaterial always
 * reads the link from that stored copy, so the link line shows whatever the presenter holds.
 * Student mode hides every editing control.
 */
package co.valmera.app.ui.tutor.batchdetails.overview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.tutor.batchdetails.overview.BatchOverviewView;
import app.tutor.batchdetails.overview.OverviewPresenterContract;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.batch.overview.BatchDetailsModel;
import co.valmera.app.data.model.liveClasses.LiveSession;

/**
 * A batch's Overview tab: name, course and subject, weekly timings, students and the study
 * material link, which a tutor posts or removes. A student's overview shows the same details.
 */
public class OverviewFragment extends BaseFragment implements BatchOverviewView {

    public OverviewPresenterContract<BatchOverviewView> presenter;

    public String batchCode;
    public boolean studentView;
    public LiveSession liveSession;
    public TextView tvName;
    public TextView tvCourse;
    public TextView tvTimings;
    public TextView tvStudents;
    public TextView tvStudyMaterial;
    public EditText etStudyMaterial;
    public Button bPostStudyMaterial;
    public Button bRemoveStudyMaterial;

    public static OverviewFragment newInstance(String batchCode, boolean studentView) {
        Bundle args = new Bundle();
        // These keys must match the ones initViews reads back.
        args.putString("PARAM_BATCH_CODE", batchCode);
        args.putBoolean("PARAM_STUDENT_VIEW", studentView);
        OverviewFragment fragment = new OverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_overview, container, false);
    }

    @Override
    public void initViews(View view) {
        tvName = view.findViewById(R.id.tv_batch_name);
        tvCourse = view.findViewById(R.id.tv_course_name);
        tvTimings = view.findViewById(R.id.tv_timings);
        tvStudents = view.findViewById(R.id.tv_students);
        tvStudyMaterial = view.findViewById(R.id.tv_study_material);
        etStudyMaterial = view.findViewById(R.id.et_study_material);
        bPostStudyMaterial = view.findViewById(R.id.b_post_study_material);
        bRemoveStudyMaterial = view.findViewById(R.id.b_remove_study_material);
        batchCode = getArguments().getString("PARAM_BATCH_CODE");
        studentView = getArguments().getBoolean("PARAM_STUDENT_VIEW");

        // Injection fills presenter, so it must come before attachView and before every listener
        // and load call below.
        getComponent().inject(this);
        presenter.attachView(this);
        // The link is trimmed before it goes to the presenter; onStudyMaterialPosted later clears
        // the field.
        bPostStudyMaterial.setOnClickListener(v -> presenter.postStudyMaterial(batchCode, etStudyMaterial.getText().toString().trim()));
        bRemoveStudyMaterial.setOnClickListener(v -> presenter.deleteStudyMaterial(batchCode));
        etStudyMaterial.setVisibility(studentView ? View.GONE : View.VISIBLE);
        bPostStudyMaterial.setVisibility(studentView ? View.GONE : View.VISIBLE);
        // Remove starts hidden for everyone; refreshStudyMaterial shows it only to a tutor, and
        // only once a link exists.
        bRemoveStudyMaterial.setVisibility(View.GONE);
        if (studentView) {
            presenter.loadStudentBatchDetails(batchCode);
        } else {
            presenter.loadBatchDetails(batchCode);
        }
    }

    @Override
    public void showBatchDetails(BatchDetailsModel.BatchDetails batchDetails) {
        // The presenter keeps the details that the study-material calls update.
        presenter.showBatchDetails(batchDetails);
        showBatchInfo(batchDetails);
    }

    @Override
    public void showBatchInfo(BatchDetailsModel.BatchDetails batchDetails) {
        if (batchDetails == null) return;
        // Seeds the presenter's copy only when it holds none, so a copy it already keeps is not
        // replaced by these details.
        if (presenter.getBatchDetails() == null) presenter.showBatchDetails(batchDetails);
        tvName.setText(batchDetails.getName());
        tvCourse.setText(getString(R.string.batch_course_subject, batchDetails.getCourseName(), batchDetails.getSubjectName()));
        // No timings gives an empty line rather than passing null to formatTimings.
        tvTimings.setText(batchDetails.getTimings() == null ? "" : presenter.formatTimings(batchDetails.getTimings()));
        // Names are formatted only when the list has at least as many entries as the count, capped
        // at 3. Count 10 with 3 names passes, and so does count 2 with 2 names. Count 2 with 1
        // name, or a null list, falls to the no-students text.
        if (batchDetails.getStudentCount() > 0 && batchDetails.getStudents() != null
                && batchDetails.getStudents().size() >= Math.min(batchDetails.getStudentCount(), 3)) {
            tvStudents.setText(presenter.formatStudentNames(batchDetails.getStudents(), batchDetails.getStudentCount()));
        } else {
            tvStudents.setText(R.string.batch_no_students);
        }
        refreshStudyMaterial();
    }

    @Override
    public void refreshStudyMaterial() {
        BatchDetailsModel.BatchDetails details = presenter.getBatchDetails();
        // A null copy, a null link or an empty link all show the no-material text.
        String url = details == null ? null : details.getBatchStudyMaterialUrl();
        tvStudyMaterial.setText(TextUtils.isEmpty(url) ? getString(R.string.batch_no_study_material) : url);
        // Remove shows only in the tutor view, and only while a link is stored.
        bRemoveStudyMaterial.setVisibility(!studentView && !TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onStudyMaterialPosted() {
        // Clears only the typed link; the shown link comes from refreshStudyMaterial, not from
        // this field.
        etStudyMaterial.setText("");
        showToast(getString(R.string.batch_study_material_posted));
    }

    @Override
    public void updateLiveSession(LiveSession it, Boolean isLiveSessionExists) {
        liveSession = it;
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // presenter stays null if initViews never ran, hence the check.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
