/*
 * Hosts HomeworkCreateUpdateFragment in create mode and passes it the batch code from its own
 * intent.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create;

import android.os.Bundle;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.HomeworkCreateUpdateFragment;
import homework.createupdate.add.AddHomeworkMvpPresenter;
import homework.createupdate.add.AddHomeworkView;

/** A new homework for a batch (extra param_batch_code): shows the homework form. */
public class AddHomeworkActivity extends BaseActivity implements AddHomeworkView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";

    public AddHomeworkMvpPresenter<AddHomeworkView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_create_update);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // On recreation the fragment manager restores the existing form, so a new form is added
        // only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_hw_container,
                    HomeworkCreateUpdateFragment.newInstance(getIntent().getStringExtra(PARAM_BATCH_CODE), null)).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the view that was attached in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
