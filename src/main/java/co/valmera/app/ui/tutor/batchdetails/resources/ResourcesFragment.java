package co.valmera.app.ui.tutor.batchdetails.resources;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.batchdetails.resources.ResourcesFragmentMembersInjector.
public class ResourcesFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
