/*
 * Holds one fee payment's details as the screen sets them, then sends them to record the payment.
 * recordPayment builds a JSON body from the fields through createRequestParams and calls the data
 * manager with the access token and an optional course id. It reports back to the view on the ui
 * scheduler. On failure the course id goes into a bundle so that onRetry can repeat the same call.
 */
package app.ui.recordpayment;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import java.util.Calendar;

import javax.inject.Inject;

public class RecordPaymentPresenter<V extends RecordPaymentResultView> extends BasePresenter<V> implements RecordPaymentView<V> {

    /**
     * Must be set, along with paymentMode and receiptDate, before recordPayment, because
     * createRequestParams dereferences all three; remarks is never dereferenced.
     */
    public FeeTransaction feeTransaction;
    public Calendar receiptDate;
    public String remarks;
    public AppConstants.PaymentMode paymentMode;

    @Inject
    public RecordPaymentPresenter(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FeeTransaction getFeeTransaction() {
        return feeTransaction;
    }

    @Override
    public Calendar getReceiptDate() {
        return receiptDate;
    }

    @Override
    public void setFeeTransaction(FeeTransaction feeTransaction) {
        this.feeTransaction = feeTransaction;
    }

    @Override
    public void setReceiptDate(Calendar currentSelectedDate) {
        this.receiptDate = currentSelectedDate;
    }

    @Override
    public void setPaymentMode(AppConstants.PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }

    @Override
    public AppConstants.PaymentMode getPaymentMode() {
        return this.paymentMode;
    }

    @Override
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void recordPayment(int courseId) {
        getMvpView().showProgress();
        // The body is built here, on the calling thread, from the fields as they stand now, so
        // later setter calls do not change this request. A course id of -1 is sent as null and any
        // other value is sent as is; for example, recordPayment(-1) passes null and
        // recordPayment(12) passes 12.
        getCompositeDisposable().add(getDataManager().recordFeePayment(getDataManager().getAccessToken(), createRequestParams(), courseId == -1 ? null : courseId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // On success the view's no-argument onRetry runs first. The current
                    // transaction's send flags then go to setSendOptions, read at completion time,
                    // so they reflect any change made since the call.
                    getMvpView().onRetry();
                    getMvpView().setSendOptions(feeTransaction.getSendSMS(), feeTransaction.getSendInvoice());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();

                    Bundle bundle = new Bundle();
                    // The courseId is saved as it was received, including -1, so a retry passes
                    // the same value and -1 maps to null again.
                    bundle.putInt("CARETAKER_TUTOR_ID", courseId);
                    handleError(throwable, bundle, "Record_Payment_API");
                }));

    }

    /**
     * The body takes the instalment id, record id, payment mode value, receipt date, remarks and
     * both send flags from the staged fields.
     */
    public final JsonObject createRequestParams() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("instalmentId", feeTransaction.getId());
        jsonObject.addProperty("recordId", feeTransaction.getUserFeeId());
        jsonObject.addProperty("paymentMode", paymentMode.getValue());
        // Only the date part of the calendar is sent, in year-month-day form, so any time of day
        // is dropped.
        jsonObject.addProperty("receiptDate", DateUtils2.formatDate(receiptDate.getTime(), "yyyy-MM-dd"));
        jsonObject.addProperty("remarks", remarks);
        // flags are sent as 1 or 0
        jsonObject.addProperty("sendSMS", feeTransaction.getSendSMS() ? 1 : 0);
        jsonObject.addProperty("sendInvoice", feeTransaction.getSendInvoice() ? 1 : 0);

        return jsonObject;
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Only the record payment tag is handled. Its bundle must carry the course id that the
        // failure path stored; a bundle without that key yields 0, which would be sent as course 0
        // rather than null.
        switch (tag) {
            case "Record_Payment_API":
                recordPayment(bundle.getInt("CARETAKER_TUTOR_ID"));
                break;
            default:
                break;
        }
    }
}
