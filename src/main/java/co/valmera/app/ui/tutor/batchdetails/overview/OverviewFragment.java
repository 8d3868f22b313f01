package co.valmera.app.ui.tutor.batchdetails.overview;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.batchdetails.overview.OverviewFragment_MembersInjector.
public class OverviewFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
