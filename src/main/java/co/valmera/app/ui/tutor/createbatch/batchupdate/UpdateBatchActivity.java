/*
 * Reuses the create-batch layout and its step fragments for a single edit. The intent picks either
 * the info form, prefilled from the batch, or the timings step. Whichever step finishes calls back
 * here, and the presenter sends the change keyed by the code the batch had on arrival. The
 * presenter's success callbacks close the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.createbatch.batchupdate;

import android.os.Bundle;

import java.util.ArrayList;

import batchupdate.UpdateBatchPresenter;
import batchupdate.UpdateBatchView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment;

/**
 * Updating a batch (PARAM_BATCH): its info in the batch form, or with param_edit_timings its class
 * days and times (param_days, the week's days otherwise). A saved update ends the screen with
 * RESULT_OK.
 */
public class UpdateBatchActivity extends BaseActivity implements UpdateBatchView,
        BatchInfoFragment.OnFragmentInteractionListener, WelmeVanFragment.OnFragmentInteractionListener {

    public UpdateBatchPresenter<UpdateBatchView> presenter;

    public BatchBaseModel batch;
    /** The batch's code as it was: the form may change the batch's own. */
    public String batchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_batch);
        // PARAM_BATCH must be present, because its code is read on the next line.
        batch = getIntent().getParcelableExtra("PARAM_BATCH");
        batchCode = batch.getBatchCode();
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // On recreation the restored step is kept rather than added a second time.
        if (savedInstanceState == null) {
            // Without param_days, the timings step starts from CreateBatchActivity.defaultDays,
            // the week's days with the default times and none chosen.
            ArrayList<Day> days = getIntent().getParcelableArrayListExtra("param_days");
            getSupportFragmentManager().beginTransaction().add(R.id.create_batch_container,
                    getIntent().getBooleanExtra("param_edit_timings", false)
                            ? WelmeVanFragment.newInstance(days != null ? days : CreateBatchActivity.defaultDays())
                            : BatchInfoFragment.newInstance(batch)).commit();
        }
    }

    @Override
    public void onBatchInfoSelected(BatchBaseModel updated) {
        // The old code goes with the edited batch, so a changed code still names the batch being
        // updated.
        presenter.updateBatchInfo(batchCode, updated);
    }

    @Override
    public void onTimingsSelected(ArrayList<Day> days) {
        // Timings are also keyed by the code the batch had on arrival.
        presenter.updateBatchTimings(batchCode, days);
    }

    @Override
    public void onBatchUpdated(BatchBaseModel batchApi) {
        showMessage(getString(R.string.batch_updated), true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onTimingsUpdated(ArrayList<Day> scheduleList) {
        showMessage(getString(R.string.batch_timings_updated), true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
