package co.valmera.app.ui.student.attendance;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.student.attendance.inject.StudentAttendanceFragment_MembersInjector.
public class StudentAttendanceFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
