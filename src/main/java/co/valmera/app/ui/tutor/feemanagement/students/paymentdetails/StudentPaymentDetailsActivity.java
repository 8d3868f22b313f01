package co.valmera.app.ui.tutor.feemanagement.students.paymentdetails;

import co.valmera.app.ui.base.BaseActivity;

// Placeholder for this screen until its area brings it in; its presenter is set by app.feemanagement.payments.details.StudentPaymentDetailsActivity_MembersInjector.
public class StudentPaymentDetailsActivity extends BaseActivity {
    public Object l;
}
