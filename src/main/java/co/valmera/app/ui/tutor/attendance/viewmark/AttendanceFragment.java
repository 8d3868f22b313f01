package co.valmera.app.ui.tutor.attendance.viewmark;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.attendance.mark.AttendanceFragmentMembersInjector.
public class AttendanceFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
