package app.ui.videostore.courseListing.di;

import app.ui.base.PresenterContract;

/** The presenter of CourseListingActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface CourseListingPresenterContract<V extends CourseListingView> extends PresenterContract<V> {
}
