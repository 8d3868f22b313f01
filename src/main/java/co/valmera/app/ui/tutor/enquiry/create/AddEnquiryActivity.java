package co.valmera.app.ui.tutor.enquiry.create;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.enquiry.create.AddEnquiryMembersInjector.
public class AddEnquiryActivity extends BaseActivity {
    public Object presenter;
}
