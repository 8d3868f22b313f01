package co.valmera.app.ui.student.home.batcheslist;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.home.batches.mvp.BatchesFragment_MembersInjector.
public class BatchesFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
