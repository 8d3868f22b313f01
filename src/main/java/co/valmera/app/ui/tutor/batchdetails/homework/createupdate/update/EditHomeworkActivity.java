/*
 * Loads a homework through its presenter. Once showHomeworkDetail delivers it, the activity puts
 * HomeworkCreateUpdateFragment into the container in edit mode, with the batch code and that
 * detail. The form appears only after the load returns, and a recreated activity loads the
 * homework again.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.update;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.data.model.homework.HomeworkDetail;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import homework.createupdate.edit.EditHomeworkMvpPresenter;
import homework.createupdate.edit.EditHomeworkView;

/**
 * Edits a homework of a batch (extras param_batch_code, PARAM_HW_ID, the id as an int or as text):
 * loads it, then shows the homework form filled with it.
 */
public class EditHomeworkActivity extends BaseActivity implements EditHomeworkView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_HW_ID = "PARAM_HW_ID";

    public EditHomeworkMvpPresenter<EditHomeworkView> presenter;
    public HomeworkCreateUpdateFragment form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create_update);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // A text extra takes priority over the int extra; the text must parse as a decimal int,
        // and with neither extra the id is 0.
        String idText = getIntent().getStringExtra(PARAM_HW_ID);
        presenter.setFilter(getIntent().getStringExtra(PARAM_BATCH_CODE));
        // Both the batch code and the id reach the presenter before loadHomeworkDetail is called.
        presenter.setType(idText != null ? Integer.parseInt(idText) : getIntent().getIntExtra(PARAM_HW_ID, 0));
        presenter.loadHomeworkDetail();
    }

    @Override
    public void showHomeworkDetail(HomeworkDetail homeworkDetail) {
        // getFilter returns the batch code that was set in onCreate, so the form gets the same
        // batch code this activity received.
        form = HomeworkCreateUpdateFragment.newInstance(presenter.getFilter(), homeworkDetail);
        // Replace, so any later delivery swaps in a fresh form instead of adding a second one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_hw_container, form).commit();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
