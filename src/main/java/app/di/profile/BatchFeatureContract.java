package app.di.profile;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.profile.ProfileFragmentMembersInjector.
public class BatchFeatureContract extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
