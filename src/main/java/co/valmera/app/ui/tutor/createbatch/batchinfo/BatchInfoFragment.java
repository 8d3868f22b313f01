package co.valmera.app.ui.tutor.createbatch.batchinfo;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.createbatch.batchinfo.BatchInfoFragment_MembersInjector.
public class BatchInfoFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
