package app.di.profile.teacher;

import app.ui.base.BaseView;

/** The profile's teacher tab (BatchResourceContract). */
public interface TeacherView extends BaseView {
}
