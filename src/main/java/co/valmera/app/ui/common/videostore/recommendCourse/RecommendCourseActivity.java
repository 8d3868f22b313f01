/*
 * Opens the empty store layout, fills its presenter through the activity component, and attaches
 * it to this view. It detaches the presenter again on destroy. The field is null until injection,
 * so the inject call must come first.
 */
package co.valmera.app.ui.common.videostore.recommendCourse;

import android.os.Bundle;

import app.di.recommendcourse.RecommendCourseMvpPresenter;
import app.di.recommendcourse.RecommendCourseMvpView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.di.recommendcourse.RecommendCourseActivity_MembersInjector and RecommendCoursePresenter_Factory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class RecommendCourseActivity extends BaseActivity implements RecommendCourseMvpView {

    /**
     * Null until getActivityComponent().inject(this) runs.
     */
    public RecommendCourseMvpPresenter<RecommendCourseMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Placed before attachView because that is the call that assigns the presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy(), in reverse order of setup.
        presenter.onDetach();
        super.onDestroy();
    }
}
