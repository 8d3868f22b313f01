/*
 * Shows a batch student's homework screen: onCreate inflates the layout, injects the presenter and
 * attaches this activity as its view, and onDestroy detaches it again.
 */
package co.valmera.app.ui.tutor.batchdetails.homework.studenthw;

import android.os.Bundle;

import app.tutor.batchdetails.homework.studenthw.StudentHwPresenterContract;
import app.tutor.batchdetails.homework.studenthw.StudentHwView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A student's homework screen of a batch. The first commit gives it only a presenter with no
 * behaviour of its own, a factory and an injector: it opens with its presenter attached.
 */
public class StudentHwActivity extends BaseActivity implements StudentHwView {

    public StudentHwPresenterContract<StudentHwView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_hw);
        // Injection must come before attachView, since presenter is null until the component fills
        // it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter stops reaching this activity as it goes
        // away.
        presenter.onDetach();
        super.onDestroy();
    }
}
