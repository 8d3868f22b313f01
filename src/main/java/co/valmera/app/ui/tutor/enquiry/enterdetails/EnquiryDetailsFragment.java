package co.valmera.app.ui.tutor.enquiry.enterdetails;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; no injector sets anything on it yet.
public class EnquiryDetailsFragment extends BaseFragment {
    @Override
    public void initViews(View view) {
    }
}
