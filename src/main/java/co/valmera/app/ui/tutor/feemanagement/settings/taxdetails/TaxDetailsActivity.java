package co.valmera.app.ui.tutor.feemanagement.settings.taxdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by fee.taxdetails.TaxDetailsActivityMembersInjector.
public class TaxDetailsActivity extends BaseActivity {
}
