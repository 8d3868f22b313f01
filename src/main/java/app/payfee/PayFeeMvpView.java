package app.payfee;

import app.ui.base.BaseView;

/**
 * View callbacks for the outcome of a fee payment request.
 */
public interface PayFeeMvpView extends BaseView {
    void onPaymentSuccess();

    void onPaymentFailed();

    /** Fees: closes the screen once the payment is registered. */
    void closeScreen();
}
