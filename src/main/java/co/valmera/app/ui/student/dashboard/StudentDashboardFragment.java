package co.valmera.app.ui.student.dashboard;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.dashboard.mvp.StudentDashboardFragment_MembersInjector.
public class StudentDashboardFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
