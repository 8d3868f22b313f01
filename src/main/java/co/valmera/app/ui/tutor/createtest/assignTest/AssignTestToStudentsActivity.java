/*
 * Sets up the assign-test screen: it inflates the layout, has the activity component inject the
 * presenter, attaches itself as the presenter's view, and detaches it when destroyed.
 */
package co.valmera.app.ui.tutor.createtest.assignTest;

import android.os.Bundle;

import app.ui.test.assign.AssignTestMvpPresenter;
import app.ui.test.assign.AssignTestMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Assigning a test to students: the first commit gives this screen only its presenter's factory
 * and injector, so it opens with its presenter and no behaviour of its own.
 */
public class AssignTestToStudentsActivity extends BaseActivity implements AssignTestMvpView {
    public AssignTestMvpPresenter<AssignTestMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assign_test);
        // Injection has to come before attachView, because presenter stays null until the
        // component fills it.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
