package co.valmera.app.ui.tutor.createbatch.selectstudents;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.batch.selectstudents.SelectStudentsFragmentInjector.
public class SelectStudentsFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
