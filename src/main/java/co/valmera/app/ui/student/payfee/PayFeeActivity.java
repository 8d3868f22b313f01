/*
 * Pays the passed instalments online. onCreate reads the instalments extra and shows the title,
 * the amount and the handling fee. pay checks out the total through PaymentGateway and, given a
 * payment id, passes the amount, fee, student id, payment id and instalment ids to the presenter.
 * The presenter reports back through onPaymentSuccess, onPaymentFailed or closeScreen. amount()
 * and handlingFee() are recomputed on every call rather than stored.
 */
package co.valmera.app.ui.student.payfee;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Locale;

import app.payfee.PayFeeMvpPresenter;
import app.payfee.PayFeeMvpView;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;
import stubs.payment.PaymentGateway;

/**
 * Pays instalments online (a student or a parent): the instalments of the extra
 * PARAM_TRANSACTIONS, their amount with tax and the handling fee; the checkout goes through the
 * payment gateway, and a paid checkout is registered with the backend.
 */
public class PayFeeActivity extends BaseActivity implements PayFeeMvpView {

    public static final String PARAM_TRANSACTIONS = "PARAM_TRANSACTIONS";

    public PayFeeMvpPresenter<PayFeeMvpView> presenter;

    public ArrayList<FeeTransaction> transactions;
    public TextView amountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_fee);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        transactions = getIntent().getParcelableArrayListExtra(PARAM_TRANSACTIONS);
        // A missing extra gives an empty list, so the amount is 0 and a checkout charges only the
        // handling fee.
        if (transactions == null) transactions = new ArrayList<>();
        amountText = findViewById(R.id.tv_amount);
        String title = presenter.getPaymentTitle();
        ((TextView) findViewById(R.id.tv_title)).setText(title != null ? title : getString(R.string.pay_fees));
        // The format takes the currency symbol, the amount, the symbol again and the handling fee.
        amountText.setText(getString(R.string.pay_fee_amount, getString(R.string.rupee_symbol), amount(),
                getString(R.string.rupee_symbol), handlingFee()));
        findViewById(R.id.b_pay).setOnClickListener(v -> pay());
    }

    /** The instalments' amount with their tax, in whole rupees. */
    public long amount() {
        double total = 0;
        for (FeeTransaction transaction : transactions) {
            // Each instalment's discounted amount has its tax type and value applied; the sum
            // stays in double.
            total += DateUtils2.calculateAmount(transaction.getDiscountedAmount(), transaction.getTaxType(), transaction.getTaxValue());
        }
        // Rounding happens once on the total, e.g. 100.4 plus 200.4 gives 300.8, which rounds to
        // 301, whereas rounding each amount first would give 300.
        return Math.round(total);
    }

    /** The handling fee, none until one is set. */
    public long handlingFee() {
        // A negative fee counts as 0; otherwise it rounds half up, e.g. 12.5 becomes 13.
        return presenter.getHandlingFee() < 0 ? 0 : Math.round(presenter.getHandlingFee());
    }

    /** Checks out the amount; a paid checkout is registered, an unpaid one shows as failed. */
    public void pay() {
        // The gateway is charged the amount plus the fee, with a description such as "3
        // instalments". The English locale keeps the digits in ASCII.
        String paymentId = PaymentGateway.checkout(amount() + handlingFee(), String.format(Locale.ENGLISH, "%d instalments", transactions.size()));
        // A null payment id counts as unpaid: the failure toast shows and nothing is registered.
        if (paymentId == null) {
            onPaymentFailed();
            return;
        }
        ArrayList<Integer> instalmentIds = new ArrayList<>();
        for (FeeTransaction transaction : transactions) instalmentIds.add(transaction.getId());
        // The amount and the fee go as separate values, so the first one excludes the fee.
        presenter.registerPayment(amount(), handlingFee(), presenter.getStudentId(), paymentId, instalmentIds);
    }

    @Override
    public void onPaymentSuccess() {
        Toast.makeText(this, R.string.payment_done, Toast.LENGTH_SHORT).show();
        // A success only sets the result; the screen closes when the presenter calls closeScreen.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onPaymentFailed() {
        Toast.makeText(this, R.string.payment_not_done, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
