package app.di.editcourse;

import app.ui.base.PresenterContract;

/** The presenter of EditCourseActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to PresenterContract. */
public interface EditCourseMvpPresenter<V extends EditCourseMvpView> extends PresenterContract<V> {
}
