package co.valmera.app.ui.tutor.feemanagement.students.list;

import android.view.View;

import app.ui.base.BaseFragment;

// Placeholder for this screen until its area brings it in; its presenter is set by app.feemanagement.payments.students.injection.PaymentStudentsFragment_MembersInjector.
public class PaymentStudentsFragment extends BaseFragment {
    public Object k;

    @Override
    public void initViews(View view) {
    }
}
