/*
 * Builds a launch intent that carries a category id, and opens the shared empty store layout. On
 * create, injection fills the presenter, which is then attached to this view; on destroy, it is
 * detached before the base class tears down. The presenter is unusable until inject has run.
 */
package co.valmera.app.ui.common.videostore.categoryListing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.ui.videostore.categoryListing.di.CategoryListingPresenterContract;
import app.ui.videostore.categoryListing.di.CategoryListingView;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The first commit gives this screen only a factory and an injector (app.ui.videostore.categoryListing.di.CategoryListingActivityMembersInjector and CategoryListingFactory): it opens, is injected and
 * attaches its presenter; it has no behaviour of its own.
 */
public class CategoryListingActivity extends BaseActivity implements CategoryListingView {

    /**
     * Null until getActivityComponent().inject(this) runs in onCreate.
     */
    public CategoryListingPresenterContract<CategoryListingView> presenter;

    /** Opens the listing of this category (deeplink SCREEN_CATEGORY_LISTING). */
    public static Intent getInstance(Context context, int categoryId) {
        // The id travels as an int extra under the literal key "PARAM_CATEGORY_ID". Whatever reads
        // it must use that exact key and getIntExtra, or it gets the default value instead.
        return new Intent(context, CategoryListingActivity.class).putExtra("PARAM_CATEGORY_ID", categoryId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_empty);
        // Must come before attachView on the next line, because injection is what assigns the
        // presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detached before the base class's own teardown, mirroring the attach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
