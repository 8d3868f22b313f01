package app.ui.videostore.categoryListing.di;

import app.ui.base.BaseView;

/** The view of CategoryListingActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface CategoryListingView extends BaseView {
}
