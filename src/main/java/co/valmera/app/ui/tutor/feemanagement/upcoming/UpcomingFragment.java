package co.valmera.app.ui.tutor.feemanagement.upcoming;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.feemanagement.upcoming.UpcomingFragmentMembersInjector.
public class UpcomingFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
