package co.valmera.app.ui.tutor.feemanagement.paid;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.fees.paid.PaidFragmentInjector.
public class PaidFragment extends BaseFragment {
    public Object presenter;

    @Override
    public void initViews(View view) {
    }
}
