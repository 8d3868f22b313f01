/*
 * Collects the tutor's tax details from four fields and saves them. save() trims each text, parses
 * the tax percentage and passes a fresh FeeSettings to the presenter with the tutor id from the
 * intent. The presenter's onTaxDetailsSaved callback shows a toast and closes the screen.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.taxdetails;

import android.os.Bundle;
import android.widget.EditText;

import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import fee.taxdetails.TaxDetailsPresenterContract;
import fee.taxdetails.TaxDetailsView;

/** The tutor's tax details (GST number, billing name, address, tax %), for the extra CARETAKER_TUTOR_ID's fees. */
public class TaxDetailsActivity extends BaseActivity implements TaxDetailsView {

    public TaxDetailsPresenterContract<TaxDetailsView> presenter;

    public EditText gstText;
    public EditText billingText;
    public EditText addressText;
    public EditText taxText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tax_details);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        gstText = findViewById(R.id.et_gst_number);
        billingText = findViewById(R.id.et_billing_details);
        addressText = findViewById(R.id.et_address);
        taxText = findViewById(R.id.et_tax);
        findViewById(R.id.b_save).setOnClickListener(v -> save());
    }

    /** Saves the details typed; a tax % that isn't a number counts as 0. */
    public void save() {
        FeeSettings settings = new FeeSettings();
        // Because of the trim, a field holding only spaces is sent as an empty string.
        settings.setGstNumber(gstText.getText().toString().trim());
        settings.setBillingDetails(billingText.getText().toString().trim());
        settings.setAddress(addressText.getText().toString().trim());
        try {
            // For example, " 18 " becomes 18.0 after trimming, while an empty field or "abc"
            // throws NumberFormatException and the tax falls back to 0.
            settings.setTax(Float.parseFloat(taxText.getText().toString().trim()));
        } catch (NumberFormatException e) {
            settings.setTax(0);
        }
        // -1 is sent when the intent lacks the extra.
        presenter.saveTaxDetails(settings, getIntent().getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1));
    }

    @Override
    public void onTaxDetailsSaved(FeeSettings settings) {
        showToastId(R.string.fee_settings_saved);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
