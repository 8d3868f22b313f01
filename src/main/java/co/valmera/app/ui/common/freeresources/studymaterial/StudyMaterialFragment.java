package co.valmera.app.ui.common.freeresources.studymaterial;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.folders.StudyMaterialFragmentMembersInjector.
public class StudyMaterialFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
