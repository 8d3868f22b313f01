package co.valmera.app.ui.tutor.createtest.testtype;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.ui.tutor.createtest.testtype.TestTypeMembersInjector.
public class TestTypeFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
