/*
 * Shows the SMS balance and the live-class minutes left with their unit prices, and recharges
 * either one. The prices arrive with the presenter's showSmsDetails and showLiveStreamData
 * callbacks and are kept in fields, so a recharge is priced at the last price shown. A recharge
 * checks the typed count, takes payment through PaymentGateway.checkout, and hands the returned
 * payment id, amount and units to the presenter. A successful recharge fetches that balance again.
 */
package co.valmera.app.ui.tutor.smsrecharge;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.recharge.RechargePresenter;
import app.ui.recharge.RechargeView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.liveClasses.LiveStreamResponseModel;
import co.valmera.app.data.model.sms.SmsDetailsModel;
import co.valmera.app.ui.base.BaseActivity;
import stubs.payment.PaymentGateway;

/**
 * SMS and live-class recharges: the balances and prices, and a recharge of SMS or minutes paid at
 * the checkout; an unpaid checkout recharges nothing.
 */
public class SmsRechargeActivity extends BaseActivity implements RechargeView {
    public RechargePresenter<RechargeView> presenter;

    public TextView smsView;
    public TextView liveView;
    private EditText smsUnitsView;
    private EditText liveMinutesView;
    /**
     * Set by showSmsDetails; it holds its default 0 until that callback has run.
     */
    private long pricePerSms;
    /**
     * Set by showLiveStreamData; it holds its default 0 until that callback has run.
     */
    private long pricePerMinute;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_recharge);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        smsView = findViewById(R.id.recharge_sms_left);
        liveView = findViewById(R.id.recharge_live_left);
        smsUnitsView = findViewById(R.id.et_sms_units);
        liveMinutesView = findViewById(R.id.et_live_minutes);
        findViewById(R.id.b_recharge_sms).setOnClickListener(v -> recharge(smsUnitsView, pricePerSms, true));
        findViewById(R.id.b_recharge_live).setOnClickListener(v -> recharge(liveMinutesView, pricePerMinute, false));
        // Both balances are requested together; each one's callback fills its own text and price
        // independently.
        presenter.getSmsData();
        presenter.getLiveData();
    }

    private void recharge(EditText unitsView, long price, boolean sms) {
        String text = unitsView.getText().toString().trim();
        // Only 1 to 7 digits are accepted, so signs, decimals and counts over 9,999,999 become 0
        // and are rejected; "0" is rejected as well.
        long units = text.matches("\\d{1,7}") ? Long.parseLong(text) : 0;
        if (units <= 0) {
            unitsView.setError(getString(R.string.recharge_units_invalid));
            return;
        }
        // The total is units times the stored unit price, e.g. 500 SMS at 2 each gives 1000; a
        // long easily holds the largest product.
        long amount = units * price;
        String paymentId = PaymentGateway.checkout(amount, getString(sms ? R.string.recharge_sms : R.string.recharge_live));
        // A null payment id means the checkout returned no payment, so the presenter is not
        // called.
        if (paymentId == null) {
            showToastId(R.string.recharge_unpaid);
        } else if (sms) {
            presenter.rechargeSms(paymentId, amount, units);
        } else {
            presenter.rechargeLive(paymentId, amount, units);
        }
    }

    @Override
    public void showSmsDetails(SmsDetailsModel.SmsDetailsData smsDataModel) {
        pricePerSms = smsDataModel.getPricePerSms();
        smsView.setText(getString(R.string.recharge_sms_left, smsDataModel.getSmsLeft(), pricePerSms));
    }

    @Override
    public void showLiveStreamData(LiveStreamResponseModel liveStreamingData) {
        pricePerMinute = liveStreamingData.getPricePerMinute();
        liveView.setText(getString(R.string.recharge_live_left, liveStreamingData.getMinutesLeft(), pricePerMinute));
    }

    @Override
    public void onSmsRechargeSuccess() {
        showToastId(R.string.recharge_done);
        presenter.getSmsData();
    }

    @Override
    public void onLiveRechargeSuccess() {
        showToastId(R.string.recharge_done);
        presenter.getLiveData();
    }
}
