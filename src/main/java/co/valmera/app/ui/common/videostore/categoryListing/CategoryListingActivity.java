package co.valmera.app.ui.common.videostore.categoryListing;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.videostore.categoryListing.di.CategoryListingActivityMembersInjector.
public class CategoryListingActivity extends BaseActivity {
    public Object presenter;
}
