package co.valmera.app.ui.tutor.enquiry.list.filter;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.enquiry.filter.EnquiryFilterMembersInjector.
public class EnquiryFilterActivity extends BaseActivity {
    public Object presenter;
}
