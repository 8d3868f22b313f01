/*
 * Lists all of the user's batches in one RecyclerView. onCreate checks the user's role and asks
 * the presenter for either the tutor's or the student's batches. The presenter answers with
 * showTutorBatches or showStudentBatches, and each builds its own adapter for its own model type.
 * Both show the empty text when nothing came back.
 */
package co.valmera.app.ui.tutor.home.batcheslist.allbatches;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.batches.mvp.OnlineBatchAdapter;
import app.ui.course.batches.CourseBatchPresenter;
import app.ui.course.batches.CourseBatchView;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.data.model.batch.student.StudentBatchListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchListAdapter;

/**
 * All of the user's batches: a tutor's (opening a batch's details) or a student's, loaded by the
 * presenter's call for the user's role. PARAM_BATCH_TYPE (optional) narrows them to one type.
 */
public class AllBatchesActivity extends BaseActivity implements CourseBatchView {

    public CourseBatchPresenter<CourseBatchView> presenter;

    public RecyclerView rvBatches;
    public TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_batches);
        rvBatches = findViewById(R.id.rv_batches);
        tvEmpty = findViewById(R.id.tv_no_batches);
        rvBatches.setLayoutManager(new LinearLayoutManager(this));
        // hasExtra keeps "no filter" (null) apart from a type of 0; getIntExtra alone would turn a
        // missing extra into 0.
        Integer batchType = getIntent().hasExtra("PARAM_BATCH_TYPE") ? getIntent().getIntExtra("PARAM_BATCH_TYPE", 0) : null;

        // The views are found before injection and attaching, so a callback from the presenter
        // always finds them set.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // The role is read from the application's data manager, and exactly one of the two fetches
        // is made.
        if (((ValmeraApplication) getApplication()).dataManager.isTutor()) {
            presenter.fetchTutorBatches(batchType);
        } else {
            presenter.fetchStudentBatches(batchType);
        }
    }

    @Override
    public void showTutorBatches(TotalBatchesModel tutorBatches) {
        ArrayList<co.valmera.app.data.model.batch.list.BatchList> batches = new ArrayList<>();
        // Classroom batches come first, then online ones; either list may be null and is then
        // skipped, and a null total leaves the list empty.
        if (tutorBatches.getTotalBatches() != null) {
            if (tutorBatches.getTotalBatches().getBatchesList() != null) batches.addAll(tutorBatches.getTotalBatches().getBatchesList());
            if (tutorBatches.getTotalBatches().getOnlineBatchList() != null) batches.addAll(tutorBatches.getTotalBatches().getOnlineBatchList());
        }
        BatchListAdapter adapter = new BatchListAdapter(this, batches);
        // Only the batch code is passed to the details screen; the isEmptyView flag is not used.
        adapter.setItemClickListener((batch, isEmptyView) -> startActivity(new Intent(this, BatchDetailsActivity.class)
                .putExtra("PARAM_BATCH_CODE", batch.getBatchCode())));
        rvBatches.setAdapter(adapter);
        tvEmpty.setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStudentBatches(StudentBatchListModel studentBatches) {
        ArrayList<co.valmera.app.data.model.batch.student.StudentBatchList> batches = new ArrayList<>();
        StudentBatchListModel.StudentBatchListData data = studentBatches.getStudentBatchList();
        // Null data or a null list gives an empty list, so the empty text shows.
        if (data != null && data.getBatchesList() != null) batches.addAll(data.getBatchesList());
        rvBatches.setAdapter(new OnlineBatchAdapter(this, batches));
        tvEmpty.setVisibility(batches.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Guarded, since the presenter stays null if onCreate ends before injection.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
