/*
 * Presenter for the fee payment screen. registerPayment builds a JSON body with
 * buildPaymentRequest, posts it for a student through the data manager on the io scheduler, and
 * reports back on the ui scheduler. On failure it packs its arguments into a Bundle for
 * handleError, and onRetry rebuilds the call from that Bundle. The other methods read the payment
 * title, mode and student id from the data manager, or hold a handling fee set through
 * setHandlingFee.
 */
package app.payfee;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PayFeePresenter<V extends PayFeeMvpView>
        extends BasePresenter<V> implements PayFeeMvpPresenter<V> {

    /**
     * -1 until a handling fee has been set
     */
    public float handlingFee = -1;

    @Inject
    public PayFeePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getPaymentTitle() {
        return getDataManager().getPaymentTitle();
    }

    @Override
    public void registerPayment(long amount, long handlingFee, Integer studentId,
                                String paymentId, ArrayList<Integer> installmentIds) {
        // Progress is shown before the call; both result paths hide it, unless the view has
        // detached, in which case they return at once.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().registerPayment(getDataManager().getAccessToken(),
                studentId, buildPaymentRequest(amount, handlingFee, paymentId, installmentIds))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideProgress();
                    getMvpView().onPaymentSuccess();
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().onPaymentFailed();
                    getMvpView().hideProgress();

                    Bundle bundle = new Bundle();
                    bundle.putLong("param_amout", amount);
                    bundle.putLong("param_handling_fee", handlingFee);
                    // Bundle.putInt needs a primitive, so a null studentId is stored as -1;
                    // onRetry turns -1 back into null, so a real id of -1 would also come back as
                    // null.
                    bundle.putInt("param_student_id", (studentId == null) ? -1 : studentId);
                    bundle.putString("param_payment_id", paymentId);
                    bundle.putIntegerArrayList("PARAM_INSTALLMENT_LIST", installmentIds);
                    handleError(throwable, bundle, "REGISTER_PAYMENT_API");
                }));
    }

    @Override
    public String getPaymentMode() {
        return getDataManager().getPaymentMode();
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        switch (tag) {
            case "REGISTER_PAYMENT_API":
                // -1 in the bundle stands for a missing student id
                int studentId = bundle.getInt("param_student_id");
                // Replays registerPayment with the values its error path stored, so the key names
                // here and there must stay identical.
                registerPayment(bundle.getLong("param_amout"),
                        bundle.getLong("param_handling_fee"),
                        (studentId == -1) ? null : studentId,
                        bundle.getString("param_payment_id"),
                        bundle.getIntegerArrayList("PARAM_INSTALLMENT_LIST"));
                break;
            default:
        }
    }

    @Override
    public float getHandlingFee() {
        // registerPayment takes its own handlingFee argument and does not read this field.
        return handlingFee;
    }

    @Override
    public Integer getStudentId() {
        // Null when the inherited isStudentIdUnavailable check is true, otherwise the id held by
        // the data manager.
        return (isStudentIdUnavailable()) ? null : getDataManager().getStudentId();
    }

    /**
     * Example: amount 500, handlingFee 10, installments [3, 4] and paymentId P give
     * {"amount":500,"handlingFee":10,"instalments":[3,4],"paymentTransactionId":"P"};
     * installmentIds must not be null, or the for-each loop throws NullPointerException.
     */
    public final JsonObject buildPaymentRequest(long amount, long handlingFee, String paymentId,
                                                ArrayList<Integer> installmentIds) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("handlingFee", handlingFee);

        JsonArray installments = new JsonArray();
        for (Integer installmentId : installmentIds)
            installments.add(installmentId);

        jsonObject.add("instalments", installments);
        jsonObject.addProperty("paymentTransactionId", paymentId);

        return jsonObject;
    }

    @Override
    public void setHandlingFee(float handlingFee) {
        this.handlingFee = handlingFee;
    }
}
