/*
 * View callback that receives the SMS and invoice flags of a payment once it has been recorded.
 */
package app.ui.recordpayment;

import app.ui.base.BaseView;

public interface RecordPaymentResultView extends BaseView{

    void setSendOptions(boolean sendSMS, boolean sendInvoice);
}
