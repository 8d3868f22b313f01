/*
 * A fragment whose initViews binds nothing, so it adds no views or behaviour beyond
 * BaseFragment's.
 */
package co.valmera.app.ui.tutor.enquiry.enterdetails;

import android.view.View;

import app.ui.base.BaseFragment;

// The first commit gives this screen only its ActivityComponent inject line (no presenter, injector or layout): it opens
// and shows nothing.
public class EnquiryDetailsFragment extends BaseFragment {
    @Override
    public void initViews(View view) {
    }
}
