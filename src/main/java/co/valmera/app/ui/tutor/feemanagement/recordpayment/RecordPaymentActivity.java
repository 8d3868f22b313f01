/*
 * Records the payment of one instalment taken from the intent. onCreate stores the transaction in
 * the presenter, sets the receipt date to the current time and fills a spinner with every payment
 * mode. record() passes the chosen mode and the trimmed note to the presenter and asks it to
 * record the payment. The presenter reports back through setSendOptions, which shows what will be
 * sent and closes the screen with RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.recordpayment;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.recordpayment.RecordPaymentResultView;
import app.ui.recordpayment.RecordPaymentView;
import app.util.AppConstants;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Records an instalment's offline payment (the extra "param_fee_transaction"): how it was paid,
 * on which day (today) and a note.
 */
public class RecordPaymentActivity extends BaseActivity implements RecordPaymentResultView {

    public static final String PARAM_FEE_TRANSACTION = "param_fee_transaction";

    public RecordPaymentView<RecordPaymentResultView> presenter;

    public Spinner modeSpinner;
    public EditText remarksText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_payment);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        FeeTransaction transaction = getIntent().getParcelableExtra(PARAM_FEE_TRANSACTION);
        presenter.setFeeTransaction(transaction);
        // The receipt date is the moment the screen opens, and nothing here changes it.
        presenter.setReceiptDate(Calendar.getInstance());
        ((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.record_payment_of,
                transaction.getTransactionName(), transaction.getInstalmentNumber()));
        ((TextView) findViewById(R.id.tv_receipt_date)).setText(
                DateUtils2.formatDate(presenter.getReceiptDate().getTime(), "dd MMM yyyy"));
        modeSpinner = findViewById(R.id.sp_payment_mode);
        List<String> modes = new ArrayList<>();
        // Modes are listed in enum order, which record() relies on to map a spinner position back
        // to its mode.
        for (AppConstants.PaymentMode mode : AppConstants.PaymentMode.values()) modes.add(mode.getValue());
        modeSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, modes));
        remarksText = findViewById(R.id.et_remarks);
        findViewById(R.id.b_record).setOnClickListener(v -> record());
    }

    /** Records the payment with the chosen mode and note. */
    public void record() {
        // The spinner position indexes PaymentMode.values() directly, so position 1 is the second
        // declared mode.
        presenter.setPaymentMode(AppConstants.PaymentMode.values()[modeSpinner.getSelectedItemPosition()]);
        presenter.setRemarks(remarksText.getText().toString().trim());
        presenter.recordPayment(-1);
    }

    /** The payment is recorded: says whether the student gets an SMS and an invoice, and closes. */
    @Override
    public void setSendOptions(boolean sendSMS, boolean sendInvoice) {
        // Each flag is shown as the fee_yes or fee_no string inside the payment_recorded message.
        Toast.makeText(this, getString(R.string.payment_recorded,
                getString(sendSMS ? R.string.fee_yes : R.string.fee_no), getString(sendInvoice ? R.string.fee_yes : R.string.fee_no)),
                Toast.LENGTH_SHORT).show();
        // RESULT_OK tells the opening screen that the payment was recorded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
