package co.valmera.app.ui.tutor.createtest.testtimings;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.timings.TestTimingsFragmentMembersInjector.
public class TestTimingsFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
