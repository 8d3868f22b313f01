/*
 * Declares the two callbacks the payment-details presenter uses to hand back results: transactions
 * ready and summary ready.
 */
package app.feemanagement.payments.details;

import co.valmera.app.data.model.payments.studentpayments.StudentSummary;

import app.ui.base.BaseView;

public interface StudentPaymentDetailsMvpView extends BaseView {

    void showTransactions();

    void showSummary(StudentSummary summary);
}
