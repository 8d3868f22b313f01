package co.valmera.app.ui.common.userprofile.paymentsfragment.paymentslisting;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.di.payments.listing.PaymentsListingFieldInjector.
public class PaymentsListingActivity extends BaseActivity {
    public Object presenter;
}
