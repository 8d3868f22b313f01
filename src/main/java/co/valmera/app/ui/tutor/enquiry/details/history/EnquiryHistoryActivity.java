package co.valmera.app.ui.tutor.enquiry.details.history;

import co.valmera.app.ui.base.BaseActivity;

// The first commit gives this screen only its ActivityComponent inject line (no presenter, injector or layout): it opens
// and shows nothing.
public class EnquiryHistoryActivity extends BaseActivity {
}
