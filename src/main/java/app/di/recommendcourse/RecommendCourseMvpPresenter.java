package app.di.recommendcourse;

import app.ui.base.PresenterContract;

/** The presenter of RecommendCourseActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface RecommendCourseMvpPresenter<V extends RecommendCourseMvpView> extends PresenterContract<V> {
}
