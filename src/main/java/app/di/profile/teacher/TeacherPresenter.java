package app.di.profile.teacher;

import app.ui.base.PresenterContract;

/** The presenter of the profile's teacher tab. */
public interface TeacherPresenter<V extends TeacherView> extends PresenterContract<V> {
}
