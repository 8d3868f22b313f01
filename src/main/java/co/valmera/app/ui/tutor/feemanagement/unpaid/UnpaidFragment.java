package co.valmera.app.ui.tutor.feemanagement.unpaid;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.feemanagement.unpaid.UnpaidFragment_MembersInjector.
public class UnpaidFragment extends BaseFragment {
    public Object k;

    @Override
    public void initViews(View view) {
    }
}
