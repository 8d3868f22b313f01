package co.valmera.app.ui.tutor.enquiry.list;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.tutor.enquiry.EnquiriesActivityMembersInjector.
public class EnquiriesActivity extends BaseActivity {
    public Object presenter;
}
