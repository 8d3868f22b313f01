/*
 * Opens the empty store layout, has its presenter injected by the activity component, and attaches
 * that presenter to itself. The presenter is detached again on destroy. The order inject, then
 * attachView is required because the field starts out null.
 */
package co.valmera.app.ui.common.videostore.courseListing;

import android.os.Bundle;

import app.ui.videostore.courseListing.di.CourseListingPresenterContract;
import app.ui.videostore.courseListing.di.CourseListingView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.videostore.courseListing.di.CourseListingActivityMembersInjector and CourseListingFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class CourseListingActivity extends BaseActivity implements CourseListingView {

    /**
     * Assigned only by injection in onCreate, so it is null before that call.
     */
    public CourseListingPresenterContract<CourseListingView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Runs before attachView, since that call dereferences the presenter this line assigns.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy(), undoing the attach made in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
