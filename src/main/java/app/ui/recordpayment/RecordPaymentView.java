/*
 * Lets a screen stage a fee payment's transaction, receipt date, payment mode and remarks on its
 * presenter, then send them with recordPayment. Remarks can be set but not read back through this
 * contract.
 */
package app.ui.recordpayment;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;

import app.ui.base.PresenterContract;
import app.util.AppConstants;

import java.util.Calendar;

public interface RecordPaymentView <V extends RecordPaymentResultView> extends PresenterContract<V> {

    FeeTransaction getFeeTransaction();

    Calendar getReceiptDate();

    /**
     * In the shown implementation, -1 means no course and is sent as null.
     */
    void recordPayment(int courseId);

    void setFeeTransaction(FeeTransaction feeTransaction);

    void setReceiptDate(Calendar currentSelectedDate);

    void setPaymentMode(AppConstants.PaymentMode paymentMode);

    AppConstants.PaymentMode getPaymentMode();

    void setRemarks(String remarks);
}
