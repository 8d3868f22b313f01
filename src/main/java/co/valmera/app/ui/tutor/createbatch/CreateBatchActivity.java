/*
 * Hosts the create-batch steps in one container; each step is a fragment that calls back into this
 * screen. Each callback stores its result in a field and swaps in the next step: the batch from
 * the info step, then the days from the timings step. The students step finally hands all three to
 * the presenter. Steps go on the back stack, so Back returns to the previous step, and timings
 * already picked are handed back to the timings step when the tutor moves forward again.
 */
package co.valmera.app.ui.tutor.createbatch;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.ui.createbatch.CreateBatchPresenterContract;
import app.ui.createbatch.CreateBatchView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.createbatch.batchinfo.BatchInfoFragment;
import co.valmera.app.ui.tutor.createbatch.selectstudents.SelectStudentsFragment;
import co.valmera.app.ui.tutor.createbatch.welmevan.WelmeVanFragment;

/**
 * Creating a batch, step by step: its info (BatchInfoFragment), its class days and times
 * (WelmeVanFragment) and students of one of the tutor's batches (SelectStudentsFragment; the batch
 * PARAM_BATCH_CODE names, if given); then the presenter sends it. A created batch ends the screen with
 * RESULT_OK, on which the batch list reloads.
 */
public class CreateBatchActivity extends BaseActivity implements CreateBatchView,
        BatchInfoFragment.OnFragmentInteractionListener, WelmeVanFragment.OnFragmentInteractionListener,
        SelectStudentsFragment.OnFragmentInteractionListener {

    /** A new batch's days before the tutor picks: none chosen, each 09:00 to 10:00. */
    public static final String DEFAULT_START = "09:00:00";
    public static final String DEFAULT_END = "10:00:00";

    public CreateBatchPresenterContract<CreateBatchView> presenter;

    public BatchBaseModel batch;
    public ArrayList<Day> timings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_batch);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // On recreation the fragment manager restores the current step itself, so adding the first
        // step again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.create_batch_container, BatchInfoFragment.newInstance(null), BatchInfoFragment.TAG).commit();
        }
    }

    /** The week's days with the default times, none chosen. */
    public static ArrayList<Day> defaultDays() {
        ArrayList<Day> days = Day.getDaysList(false);
        // Every returned day gets the same pair, so each shows 09:00:00 to 10:00:00 until the
        // tutor changes it.
        for (Day day : days) {
            day.setDayStartTime(DEFAULT_START);
            day.setDayEndTime(DEFAULT_END);
        }
        return days;
    }

    public void showStep(Fragment fragment, String tag) {
        // Putting each replace on the back stack under the step's tag lets Back undo one replace
        // and show the previous step as it was left.
        getSupportFragmentManager().beginTransaction().replace(R.id.create_batch_container, fragment, tag)
                .addToBackStack(tag).commit();
    }

    @Override
    public void onBatchInfoSelected(BatchBaseModel batch) {
        this.batch = batch;
        // Timings from an earlier pass are reused, so going back to the info step and forward
        // again does not reset them.
        showStep(WelmeVanFragment.newInstance(timings != null ? timings : defaultDays()), WelmeVanFragment.TAG);
    }

    @Override
    public void onTimingsSelected(ArrayList<Day> days) {
        timings = days;
        // A missing PARAM_BATCH_CODE extra gives null, and the students step then waits for a
        // typed code.
        showStep(SelectStudentsFragment.newInstance(getIntent().getStringExtra("PARAM_BATCH_CODE")), SelectStudentsFragment.TAG);
    }

    @Override
    public void onStudentsSelected(ArrayList<StudentBaseModel> students) {
        // Relies on the two earlier steps having set batch and timings.
        presenter.createBatch(batch, timings, students);
    }

    @Override
    public void showBatchCreated() {
        showMessage(getString(R.string.batch_created), true);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
