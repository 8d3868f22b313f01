/*
 * Shows and edits the instalments of one fee record, keeping the record's fee equal to their sum.
 * The presenter holds the record and its instalment list, and both this activity and its adapter
 * read that list. Every add or remove goes through changed(), which totals the list, marks the
 * presenter changed and redraws. A record with id 0 is new: it is shown at once from the intent
 * and saved by createFeeRecord. Any other id is fetched by the presenter first, saved by
 * updateFeeRecord, and can be deleted.
 */
package co.valmera.app.ui.tutor.feemanagement.feerecord.installments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.Locale;

import app.util.AppConstants;
import app.util.DateUtils2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;
import co.valmera.app.data.model.payments.settings.FeeSettingsModel;
import co.valmera.app.ui.base.BaseActivity;
import feerecord.installments.mvp.InstallmentsPresenter;
import feerecord.installments.mvp.InstallmentsView;

/**
 * A fee record's instalments (the extra "param_fee_record"; CARETAKER_TUTOR_ID for a tutor whose
 * fees the user takes care of). A new record (no id) is created with them; an existing one is
 * loaded, changed (instalments added or removed; the paid ones stay) and saved, or deleted. The
 * record's fee is the sum of its instalments; the paid amount shows with tax where fees exclude it.
 */
public class PaymentsInstallmentsActivity extends BaseActivity implements InstallmentsView {

    public static final String PARAM_FEE_RECORD = "param_fee_record";
    public static final String CARETAKER_TUTOR_ID = "CARETAKER_TUTOR_ID";
    /**
     * The time part is quoted, so every date built with this pattern is midnight of the given day.
     */
    static final String DATE_FORMAT = "yyyy-MM-dd'T'00:00:00.000'Z'";

    public InstallmentsPresenter<InstallmentsView> presenter;

    public RecyclerView instalmentsList;
    public EditText amountText;
    public EditText dueDateText;
    public EditText remarksText;
    public int tutorId;
    /**
     * The adapter reads the presenter's instalment list directly, so it keeps no list of its own.
     */
    private final InstalmentsAdapter adapter = new InstalmentsAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments_installments);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // This is -1 when the extra is absent; it is passed to every presenter call that loads,
        // saves or deletes.
        tutorId = getIntent().getIntExtra(CARETAKER_TUTOR_ID, -1);
        FeeRecord record = getIntent().getParcelableExtra(PARAM_FEE_RECORD);
        presenter.setFeeRecord(record);
        instalmentsList = findViewById(R.id.rv_instalments);
        instalmentsList.setLayoutManager(new LinearLayoutManager(this));
        instalmentsList.setAdapter(adapter);
        amountText = findViewById(R.id.et_amount);
        dueDateText = findViewById(R.id.et_due_date);
        remarksText = findViewById(R.id.et_remarks);
        findViewById(R.id.b_add_instalment).setOnClickListener(v -> addInstalment());
        findViewById(R.id.b_save).setOnClickListener(v -> save());
        View delete = findViewById(R.id.b_delete);
        delete.setOnClickListener(v -> presenter.deleteFeeRecord(tutorId));
        // Settings are requested for every record; onFeeSettingsLoaded redraws once they arrive,
        // if the record already has a name.
        presenter.loadFeeSettings(tutorId);
        // A record never saved has id 0, so it is drawn straight from the intent, with nothing to
        // fetch or delete.
        if (record.getId() == 0) {
            showFeeRecordDetails();
        } else {
            delete.setVisibility(View.VISIBLE);
            presenter.fetchFeeRecord(tutorId);
        }
    }

    /** The record's name, amounts and instalments. */
    @Override
    public void showFeeRecordDetails() {
        FeeRecord record = presenter.getFeeRecord();
        // The presenter's list is replaced with the record's list on every draw, so the adapter
        // and the totals below read the record's instalments.
        presenter.setInstalments(record.getInstalments());
        ((TextView) findViewById(R.id.tv_name)).setText(record.getName());
        ((TextView) findViewById(R.id.tv_amounts)).setText(getString(R.string.fee_record_amounts,
                amount(record.getDiscountedAmount()), amount(presenter.getDueAmount()), amount(presenter.getUnpaidAmount()),
                amount(presenter.getPaidAmountWithTax())));
        // A successful draw hides any error left by showFeeRecordError.
        findViewById(R.id.tv_error).setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** The tutor's tax % has come: the paid amount is shown with it, once the record is there. */
    @Override
    public void onFeeSettingsLoaded(FeeSettingsModel feeSettingsModel) {
        // The name is the test for a record whose details can be drawn; until it is set, the
        // settings just wait for the record's own draw.
        if (presenter.getFeeRecord().getName() != null) showFeeRecordDetails();
    }

    private String amount(double value) {
        // Locale.ENGLISH keeps a dot as the decimal mark on any device, so 1250.5 becomes the
        // rupee symbol followed by 1250.50.
        return getString(R.string.rupee_symbol) + String.format(Locale.ENGLISH, "%.2f", value);
    }

    /** Adds an instalment of the amount, due date (dd/MM/yyyy) and notes typed. */
    public void addInstalment() {
        // The date must be typed as day/month/year, and it is rejected below when parsing yields
        // null.
        Date due = DateUtils2.parseDate(dueDateText.getText().toString().trim(), "dd/MM/yyyy");
        double value;
        try {
            value = Double.parseDouble(amountText.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Empty or non-numeric amounts become 0, so the single check below rejects them along
            // with zero and negative amounts.
            value = 0;
        }
        if (due == null || value <= 0) {
            isValidInput(getString(R.string.instalment_invalid));
            return;
        }
        FeeRecordInstalment instalment = new FeeRecordInstalment();
        instalment.setDiscountedAmount(value);
        // The due date is stored in the same midnight format as the instalments built from a
        // structure.
        instalment.setDueDate(DateUtils2.formatDate(due, DATE_FORMAT));
        instalment.setRemarks(remarksText.getText().toString().trim());
        presenter.getInstalments().add(instalment);
        changed();
        // The fields are cleared only after a successful add, so a rejected entry stays on screen
        // to be corrected.
        amountText.setText("");
        dueDateText.setText("");
        remarksText.setText("");
    }

    /** Removes an unpaid instalment. */
    public void removeInstalment(FeeRecordInstalment instalment) {
        // This removes the first instalment equal to the one passed; the adapter offers it only on
        // unpaid rows.
        presenter.getInstalments().remove(instalment);
        changed();
    }

    /** The fee follows the instalments. */
    private void changed() {
        double total = 0;
        // For example, instalments of 500 and 750 set the record's discounted amount to 1250.
        for (FeeRecordInstalment instalment : presenter.getInstalments()) total += instalment.getDiscountedAmount();
        presenter.getFeeRecord().setDiscountedAmount(total);
        presenter.setChanged(true);
        showFeeRecordDetails();
    }

    /** Creates the new record, or saves the changes to an existing one. */
    public void save() {
        // An id of 0 marks a record that has not yet been created on the backend.
        if (presenter.getFeeRecord().getId() == 0) presenter.createFeeRecord(tutorId);
        else presenter.updateFeeRecord(tutorId);
    }

    @Override
    public void showFeeRecordError() {
        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordCreated() {
        presenter.setChanged(true);
    }

    @Override
    public void onRecordDeleted() {
        presenter.setChanged(true);
    }

    @Override
    public void finishWithResult() {
        // FeeRecordActivity, which opens this screen, finishes itself in turn when it receives
        // this RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /** The instalments: number, due date and notes, amount; unpaid ones can be removed. */
    class InstalmentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An anonymous ViewHolder is enough, because onBindViewHolder looks up the row's views
            // by id.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fee_transaction, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeeRecordInstalment instalment = presenter.getInstalments().get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_name)).setText(getString(R.string.instalment_number, position + 1));
            // The stored due date is parsed with the backend's format string and shown as the day,
            // the short month name and the year.
            String due = DateUtils2.formatDate(instalment.getDueDate(), getString(R.string.date_format_Z_gmt), "dd MMM yyyy");
            String remarks = instalment.getRemarks() == null ? "" : instalment.getRemarks();
            ((TextView) row.findViewById(R.id.tv_detail)).setText(remarks.isEmpty() ? due : due + " · " + remarks);
            ((TextView) row.findViewById(R.id.tv_amount)).setText(amount(instalment.getDiscountedAmount()));
            TextView action = row.findViewById(R.id.tv_action);
            // An instalment counts as paid only when its flag equals the value of YesNoFlag.YES.
            boolean paid = instalment.getIsPaid() == AppConstants.YesNoFlag.YES.getValue();
            action.setText(paid ? R.string.instalment_paid : R.string.remove_instalment);
            // The listener is cleared on paid rows; otherwise a recycled view would keep a remove
            // action bound to an earlier unpaid instalment.
            action.setOnClickListener(paid ? null : v -> removeInstalment(instalment));
        }

        @Override
        public int getItemCount() {
            // A null list, before any record has been drawn, shows as no rows.
            return presenter.getInstalments() == null ? 0 : presenter.getInstalments().size();
        }
    }
}
