package app.di.profile.student;

import app.ui.base.BaseView;

/** The profile's students tab (BatchStudentContract). */
public interface StudentView extends BaseView {
}
