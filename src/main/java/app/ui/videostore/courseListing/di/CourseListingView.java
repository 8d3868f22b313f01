package app.ui.videostore.courseListing.di;

import app.ui.base.BaseView;

/** The view of CourseListingActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface CourseListingView extends BaseView {
}
