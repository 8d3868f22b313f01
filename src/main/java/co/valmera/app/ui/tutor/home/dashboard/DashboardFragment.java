package co.valmera.app.ui.tutor.home.dashboard;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.dashboard.DashboardFragmentInjector.
public class DashboardFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
