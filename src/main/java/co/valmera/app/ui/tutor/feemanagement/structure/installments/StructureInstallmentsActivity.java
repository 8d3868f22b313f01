/*
 * Edits, in place, the instalment list of the FeeStructure it receives. addInstalment appends one
 * instalment from the two fields, tapping a row removes it, and showInstalments redraws every row
 * after each change. save() accepts the list only when it sums to the fee, then asks the presenter
 * to create a structure whose id is 0 or update any other. The presenter's callbacks set RESULT_OK
 * and decide whether to close now or after the auto-structure dialog.
 */
package co.valmera.app.ui.tutor.feemanagement.structure.installments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Locale;

import app.ui.tutor.feestructure.installments.StructureInstallmentsMvpPresenter;
import app.ui.tutor.feestructure.installments.StructureInstallmentsMvpView;
import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;

/**
 * A fee structure's instalments (the extra PARAM_FEE_STRUCTURE): each an amount due some days after
 * a student joins (tapping one removes it); they must add up to the fee. A new structure (no id) is
 * created, an existing one (a row of the structures list) updated, with its new students' flag.
 */
public class StructureInstallmentsActivity extends BaseActivity implements StructureInstallmentsMvpView {

    public static final String PARAM_FEE_STRUCTURE = "PARAM_FEE_STRUCTURE";
    /** An instalment's trigger: a number of days after the student's date of joining. */
    static final int TRIGGER_DAYS_AFTER_JOINING = 1;

    public StructureInstallmentsMvpPresenter<StructureInstallmentsMvpView> presenter;

    /**
     * Taken from the intent in onCreate. Its instalment list is the one added to and removed from,
     * and it is what save() checks and sends.
     */
    public FeeStructure structure;
    public LinearLayout instalmentsLayout;
    public EditText amountText;
    public EditText daysText;
    /** An existing structure's flag: new students of its batches get it. */
    public CheckBox autoBox;
    /**
     * Set in save() before updateStructure and read in onStructureUpdated, so that callback knows
     * whether this save changed the flag.
     */
    private boolean autoChanged;
    public int tutorId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structure_installments);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        structure = getIntent().getParcelableExtra(PARAM_FEE_STRUCTURE);
        tutorId = getIntent().getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1);
        ((TextView) findViewById(R.id.tv_name)).setText(structure.getName() + " · " + amount(structure.getAmount()));
        instalmentsLayout = findViewById(R.id.ll_instalments);
        amountText = findViewById(R.id.et_amount);
        daysText = findViewById(R.id.et_days);
        autoBox = findViewById(R.id.cb_auto);
        // A structure whose id is 0 hides the box, so its flag stays as received.
        autoBox.setVisibility(structure.getId() == 0 ? View.GONE : View.VISIBLE);
        autoBox.setChecked(structure.getAutoStructure() == AppConstants.YesNoFlag.YES.getValue());
        findViewById(R.id.b_add_instalment).setOnClickListener(v -> addInstalment());
        findViewById(R.id.b_save).setOnClickListener(v -> save());
        showInstalments();
    }

    /**
     * For example, 2500 gives the rupee symbol followed by 2500.00; Locale.ENGLISH keeps the dot
     * as the decimal separator.
     */
    private String amount(double value) {
        return getString(R.string.rupee_symbol) + String.format(Locale.ENGLISH, "%.2f", value);
    }

    private void showInstalments() {
        instalmentsLayout.removeAllViews();
        for (StructureInstalment instalment : structure.getInstalments()) {
            TextView row = new TextView(this);
            row.setText(amount(instalment.getAmount()) + " · " + getString(R.string.structure_instalment_row, instalment.getTriggerValue()));
            // Each row's listener holds its own instalment object, so removal targets that object
            // rather than a position that redrawing could shift.
            row.setOnClickListener(v -> {
                structure.getInstalments().remove(instalment);
                showInstalments();
            });
            instalmentsLayout.addView(row);
        }
    }

    /** Adds an instalment of the amount typed, due the days typed after joining. */
    public void addInstalment() {
        try {
            StructureInstalment instalment = new StructureInstalment();
            // Both fields are parsed before the add, so a bad days value leaves the list
            // unchanged. For example, 1000 and 30 add an instalment of 1000 due 30 days after
            // joining. "abc" in either field shows structure_instalment_invalid and keeps the
            // typed text.
            instalment.setAmount(Double.parseDouble(amountText.getText().toString().trim()));
            instalment.setTrigger(TRIGGER_DAYS_AFTER_JOINING);
            instalment.setTriggerValue(Integer.parseInt(daysText.getText().toString().trim()));
            structure.getInstalments().add(instalment);
            amountText.setText("");
            daysText.setText("");
            showInstalments();
        } catch (NumberFormatException e) {
            isValidInput(getString(R.string.structure_instalment_invalid));
        }
    }

    /** Creates or updates the structure once its instalments add up to its fee. */
    public void save() {
        double total = 0;
        for (StructureInstalment instalment : structure.getInstalments()) total += instalment.getAmount();
        // The 0.005 tolerance absorbs double rounding. For example, a fee of 3000 with instalments
        // of 1000 and 2000 passes, while 1000 and 1999.99 differ by 0.01 and are rejected, as is
        // an empty list.
        if (structure.getInstalments().isEmpty() || Math.abs(total - structure.getAmount()) > 0.005) {
            isValidInput(getString(R.string.structure_instalments_sum));
            return;
        }
        if (structure.getId() == 0) presenter.sendStructure(structure, tutorId);
        else {
            int auto = (autoBox.isChecked() ? AppConstants.YesNoFlag.YES : AppConstants.YesNoFlag.NO).getValue();
            // The comparison must run before setAutoStructure overwrites the stored flag; for
            // example, a stored NO with the box ticked gives YES and autoChanged true.
            autoChanged = auto != structure.getAutoStructure();
            structure.setAutoStructure(auto);
            presenter.updateStructure(structure, tutorId, autoChanged);
        }
    }

    @Override
    public void onStructureAdded(FeeStructure structure) {
        // Creation only confirms and sets the result here; this callback does not finish the
        // screen.
        showToastId(R.string.structure_saved);
        setResult(Activity.RESULT_OK);
    }

    /** Created: closes, unless the structure's batches' new students get it (the dialog then closes it). */
    @Override
    public void onSuccess() {
        if (structure.getAutoStructure() != AppConstants.YesNoFlag.YES.getValue()) finish();
    }

    /** Updated: closes, unless its batches' new students get it from now on (the dialog then closes it). */
    @Override
    public void onStructureUpdated(FeeStructure structure) {
        showToastId(R.string.structure_saved);
        setResult(Activity.RESULT_OK);
        // Reads the flag from the returned structure, since the parameter shadows the field. For
        // example, NO changed to YES stays open for the dialog, while YES kept as YES or changed
        // to NO closes at once.
        if (!autoChanged || structure.getAutoStructure() != AppConstants.YesNoFlag.YES.getValue()) finish();
    }

    /** New students of the structure's batches get it: says so, then closes. */
    @Override
    public void showAutoStructureDialog() {
        // The result was already set by the add or update callback, so OK only has to close the
        // screen.
        new AlertDialog.Builder(this).setMessage(R.string.structure_auto_added)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish()).show();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
