/*
 * Presenter contract for fee payment: registering a payment with amounts and installment ids, and
 * reading the payment title, mode, student id and handling fee.
 */
package app.payfee;

import app.ui.base.PresenterContract;

import java.util.ArrayList;

public interface PayFeeMvpPresenter<V extends PayFeeMvpView> extends PresenterContract<V> {
    void registerPayment(long fee, long handlingFee, Integer studentId, String paymentId, ArrayList<Integer> installmentIds);

    String getPaymentTitle();

    float getHandlingFee();

    void setHandlingFee(float handlingFee);

    String getPaymentMode();

    Integer getStudentId();
}
