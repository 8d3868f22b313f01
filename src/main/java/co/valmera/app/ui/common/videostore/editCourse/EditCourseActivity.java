/*
 * Opens the empty store layout and ties the injected presenter to this view for the activity's
 * lifetime. Injection must happen before attachView, because the presenter field stays null until
 * the component fills it. On destroy, the presenter is detached before the base teardown.
 */
package co.valmera.app.ui.common.videostore.editCourse;

import android.os.Bundle;

import app.di.editcourse.EditCourseMvpPresenter;
import app.di.editcourse.EditCourseMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.di.editcourse.EditCourseActivity_MembersInjector and EditCoursePresenter_Factory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class EditCourseActivity extends BaseActivity implements EditCourseMvpView {

    /**
     * Filled by the inject call in onCreate; null before it.
     */
    public EditCourseMvpPresenter<EditCourseMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Must precede attachView, which dereferences the injected presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before the base class is destroyed, reversing the attach.
        presenter.onDetach();
        super.onDestroy();
    }
}
