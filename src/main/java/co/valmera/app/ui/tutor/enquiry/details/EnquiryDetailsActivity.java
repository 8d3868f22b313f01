package co.valmera.app.ui.tutor.enquiry.details;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.enquiry.details.EnquiryDetailsMembersInjector.
public class EnquiryDetailsActivity extends BaseActivity {
    /** Intent extra: the enquiry (Enquiry) the screen shows. */
    public static final String PARAM_ENQUIRY = "PARAM_ENQUIRY";

    public Object presenter;
}
