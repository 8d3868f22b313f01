package co.valmera.app.ui.tutor.batchdetails.tests;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.batchdetails.tests.BatchDetailsTestsFragment_MembersInjector.
public class BatchDetailsTestsFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
