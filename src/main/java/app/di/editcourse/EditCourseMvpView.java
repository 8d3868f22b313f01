package app.di.editcourse;

import app.ui.base.BaseView;

/** The view of EditCourseActivity. The first commit gives this screen only a factory and an injector, so it adds nothing to BaseView. */
public interface EditCourseMvpView extends BaseView {
}
