package app.ui.videostore.categoryListing.di;

import app.ui.base.PresenterContract;

/** The presenter of CategoryListingActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface CategoryListingPresenterContract<V extends CategoryListingView> extends PresenterContract<V> {
}
