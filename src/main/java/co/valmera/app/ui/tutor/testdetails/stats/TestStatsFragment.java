package co.valmera.app.ui.tutor.testdetails.stats;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.stats.injection.TestStatsFragmentMembersInjector.
public class TestStatsFragment extends BaseFragment {
    @Override
    public void initViews(View view) {
    }
}
