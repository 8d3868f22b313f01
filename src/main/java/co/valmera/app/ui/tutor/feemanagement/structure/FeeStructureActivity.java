/*
 * Collects the first part of a new fee structure. The presenter fetches the tutor's batches,
 * showBatches adds one check box per batch, and every tick refreshes a summary of the picked batch
 * names. next() validates the form, builds a FeeStructure and hands it to the instalments screen.
 * This screen passes RESULT_OK back and closes only when the instalments screen returns RESULT_OK.
 */
package co.valmera.app.ui.tutor.feemanagement.structure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.ui.tutor.feestructure.FeeStructureMvpPresenter;
import app.ui.tutor.feestructure.FeeStructureMvpView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.batch.list.GetBatchesModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;

/**
 * A new fee structure (for the extra CARETAKER_TUTOR_ID's fees): its name, fee, tax and the
 * tutor's batches it is for; its instalments come next (StructureInstallmentsActivity).
 */
public class FeeStructureActivity extends BaseActivity implements FeeStructureMvpView {

    static final int REQUEST_INSTALMENTS = 1;

    public FeeStructureMvpPresenter<FeeStructureMvpView> presenter;

    public EditText nameText;
    public EditText amountText;
    public LinearLayout batchesLayout;
    public int tutorId;
    /**
     * Runs parallel to batchesLayout's check boxes: child i stands for batches.get(i), so the list
     * and the boxes must always be rebuilt together.
     */
    private final ArrayList<BatchBaseModel> batches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_structure);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        tutorId = getIntent().getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1);
        nameText = findViewById(R.id.et_name);
        amountText = findViewById(R.id.et_amount);
        batchesLayout = findViewById(R.id.ll_batches);
        findViewById(R.id.b_next).setOnClickListener(v -> next());
        // Runs before any batch arrives, when picked() is still empty, so the summary starts from
        // an empty pick.
        showPicked();
        presenter.fetchBatches(tutorId);
    }

    /** The tutor's batches, each with a box to tick. */
    @Override
    public void showBatches(GetBatchesModel.BatchesModel model) {
        batches.clear();
        batches.addAll(model.getBatches());
        // Clearing the old boxes together with the list keeps the index match that picked()
        // depends on.
        batchesLayout.removeAllViews();
        for (BatchBaseModel batch : batches) {
            CheckBox box = new CheckBox(this);
            box.setText(batch.getName());
            box.setOnCheckedChangeListener((view, checked) -> showPicked());
            batchesLayout.addView(box);
        }
    }

    private ArrayList<BatchBaseModel> picked() {
        ArrayList<BatchBaseModel> picked = new ArrayList<>();
        // Relies on every child being a CheckBox in batch order; for example, batches A, B, C with
        // boxes 0 and 2 ticked give [A, C].
        for (int i = 0; i < batchesLayout.getChildCount(); i++) {
            if (((CheckBox) batchesLayout.getChildAt(i)).isChecked()) picked.add(batches.get(i));
        }
        return picked;
    }

    private void showPicked() {
        ((TextView) findViewById(R.id.tv_batches)).setText(getString(R.string.structure_batches, presenter.getBatchNames(picked())));
    }

    /** Goes on to the instalments of the structure described. */
    public void next() {
        double amount;
        try {
            // An empty or non-numeric amount becomes 0, which the amount <= 0 test then rejects.
            amount = Double.parseDouble(amountText.getText().toString().trim());
        } catch (NumberFormatException e) {
            amount = 0;
        }
        String name = nameText.getText().toString().trim();
        // For example, name "Term", amount 4500 and one ticked batch pass. A blank name, an amount
        // of 0 or no ticked batch reports structure_invalid through isValidInput and stays on the
        // form.
        if (name.isEmpty() || amount <= 0 || picked().isEmpty()) {
            isValidInput(getString(R.string.structure_invalid));
            return;
        }
        // No id is set here; the instalments screen creates rather than updates a structure whose
        // getId() is 0.
        FeeStructure structure = new FeeStructure();
        structure.setName(name);
        structure.setAmount(amount);
        // A ticked cb_tax_added stores FEES_EXCLUDING_TAX's value; an unticked one stores
        // FEES_INCLUDING_TAX's value.
        structure.setTaxType((((CheckBox) findViewById(R.id.cb_tax_added)).isChecked()
                ? AppConstants.TaxType.FEES_EXCLUDING_TAX : AppConstants.TaxType.FEES_INCLUDING_TAX).getValue());
        structure.setAutoStructure((((CheckBox) findViewById(R.id.cb_auto)).isChecked()
                ? AppConstants.YesNoFlag.YES : AppConstants.YesNoFlag.NO).getValue());
        structure.setBatchIds(picked());
        startActivityForResult(new Intent(this, StructureInstallmentsActivity.class)
                .putExtra(StructureInstallmentsActivity.PARAM_FEE_STRUCTURE, structure)
                .putExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_INSTALMENTS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled instalments screen leaves this form as it was, so the entries can still be
        // changed.
        if (requestCode == REQUEST_INSTALMENTS && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
