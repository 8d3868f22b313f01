package co.valmera.app.ui.common.videostore.categoryListing;

import android.content.Context;
import android.content.Intent;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.videostore.categoryListing.di.CategoryListingActivityMembersInjector.
public class CategoryListingActivity extends BaseActivity {
    public Object presenter;

    public static Intent getInstance(Context context, int categoryId) {
        return new Intent(context, CategoryListingActivity.class).putExtra("PARAM_CATEGORY_ID", categoryId);
    }
}
