/*
 * Lists and manages the fee structures of the tutor id taken from the intent. The presenter
 * answers a fetch with showStructures, which replaces the backing list, or with showFetchError.
 * Deleting a row asks the presenter, which later removes the row through removeStructure. Adding
 * and editing both open another screen under REQUEST_STRUCTURE, and any return from either screen
 * triggers a fresh fetch.
 */
package co.valmera.app.ui.tutor.feemanagement.settings.structures;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.FeeStructureModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.feemanagement.settings.PaymentSettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.FeeStructureActivity;
import co.valmera.app.ui.tutor.feemanagement.structure.installments.StructureInstallmentsActivity;
import fee.structures.StructuresPresenterContract;
import fee.structures.StructuresView;

/** The tutor's fee structures (for the extra CARETAKER_TUTOR_ID's fees): each with its instalments and tax; delete one, change one (its row), add one. */
public class StructuresSettingsActivity extends BaseActivity implements StructuresView {

    /**
     * One request code covers both the add screen and a row's instalments screen, because both
     * returns end in the same refetch.
     */
    static final int REQUEST_STRUCTURE = 1;

    public StructuresPresenterContract<StructuresView> presenter;

    public RecyclerView structuresList;
    public int tutorId;
    /**
     * Backs the adapter. It changes only in showStructures and removeStructure, and each change is
     * followed by the matching notify call so the rows stay in step.
     */
    private final List<FeeStructure> structures = new ArrayList<>();
    private final StructuresAdapter adapter = new StructuresAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_structures_settings);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Read once here and reused for fetches, deletes and the screens opened from here; it is
        // -1 if the extra is missing.
        tutorId = getIntent().getIntExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, -1);
        structuresList = findViewById(R.id.rv_structures);
        structuresList.setLayoutManager(new LinearLayoutManager(this));
        structuresList.setAdapter(adapter);
        findViewById(R.id.b_add_structure).setOnClickListener(v -> startActivityForResult(new Intent(this, FeeStructureActivity.class)
                .putExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_STRUCTURE));
        presenter.fetchStructures(tutorId);
    }

    @Override
    public void showStructures(FeeStructureModel response) {
        // A successful load hides any error left by an earlier failure.
        findViewById(R.id.tv_error).setVisibility(View.GONE);
        // Replaces the list rather than appending to it, so a refetch after an edit shows no
        // duplicates.
        structures.clear();
        structures.addAll(response.getStructures());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeStructure(int structureId) {
        // Finds the first row with this id; for example, ids 5, 8, 11 and id 8 give i = 1, and the
        // rows below shift up by one. An id that is not present changes nothing.
        for (int i = 0; i < structures.size(); i++) {
            if (structures.get(i).getId() == structureId) {
                structures.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /** A structure added or changed: the list again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so even a cancelled add or edit reloads the list.
        if (requestCode == REQUEST_STRUCTURE) presenter.fetchStructures(tutorId);
    }

    @Override
    public void showFetchError() {
        // The list keeps whatever rows it already had.
        findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
    }

    /** Loads the structures again. */
    @Override
    public void onRetry() {
        presenter.fetchStructures(tutorId);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /** A structure: its name, instalments and tax, its fee; "Delete" deletes it. */
    class StructuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // ViewHolder is abstract, hence the empty anonymous subclass around the inflated row.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_fee_transaction, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FeeStructure structure = structures.get(position);
            // The detail line shows the instalment count. It uses fees_excluding_tax when taxType
            // equals FEES_EXCLUDING_TAX's value and fees_including_tax for any other value. The
            // amount uses Locale.ENGLISH, so 1500.5 shows as the rupee symbol followed by 1500.50
            // whatever the device locale.
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.tv_name)).setText(structure.getName());
            ((TextView) row.findViewById(R.id.tv_detail)).setText(getString(R.string.structure_detail,
                    structure.getInstalments().size(), getString(structure.getTaxType() == AppConstants.TaxType.FEES_EXCLUDING_TAX.getValue()
                            ? R.string.fees_excluding_tax : R.string.fees_including_tax)));
            ((TextView) row.findViewById(R.id.tv_amount)).setText(getString(R.string.rupee_symbol)
                    + String.format(Locale.ENGLISH, "%.2f", structure.getAmount()));
            TextView action = row.findViewById(R.id.tv_action);
            action.setText(R.string.delete);
            // The row is not removed here; it leaves the list when the presenter calls
            // removeStructure.
            action.setOnClickListener(v -> presenter.deleteStructure(structure.getId(), tutorId));
            // The structure passed on carries its id, so the instalments screen updates it instead
            // of creating a new one.
            row.setOnClickListener(v -> startActivityForResult(new Intent(StructuresSettingsActivity.this, StructureInstallmentsActivity.class)
                    .putExtra(StructureInstallmentsActivity.PARAM_FEE_STRUCTURE, structure)
                    .putExtra(PaymentSettingsActivity.CARETAKER_TUTOR_ID, tutorId), REQUEST_STRUCTURE));
        }

        @Override
        public int getItemCount() {
            return structures.size();
        }
    }
}
