package app.di.recommendcourse;

import app.ui.base.BaseView;

/** The view of RecommendCourseActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface RecommendCourseMvpView extends BaseView {
}
