/*
 * List adapter for a profile's batches tab. setBatches replaces the adapter's own copy of the list
 * and rebinds every row. Each row shows the batch name and its code, using either the active or
 * the inactive text. Row clicks and options clicks go to an optional listener, carrying the code
 * and status as they were at bind time. The options button is hidden when the adapter was created
 * for a first launch.
 */
package app.di.profile.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.AppConstants;
import co.thor.nzuas.R;
import co.valmera.app.data.model.studentprofile.batch.BatchProgressModel;

/** The batches of a profile's batches tab: name, code and whether active; the options button unless on first launch. */
public class BatchProgressAdapter extends RecyclerView.Adapter<BatchProgressAdapter.BatchHolder> {

    public interface OnBatchClickListener {
        void onBatchClicked(boolean isActive, String batchCode);

        void onBatchOptionsClicked(int position, String batchCode, int status);
    }

    private final boolean isFirstLaunch;
    private final ArrayList<BatchProgressModel> batches = new ArrayList<>();
    private OnBatchClickListener listener;

    public BatchProgressAdapter(boolean isFirstLaunch) {
        this.isFirstLaunch = isFirstLaunch;
    }

    public void setListener(OnBatchClickListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show. The argument must not be null.
     */
    public void setBatches(ArrayList<BatchProgressModel> batches) {
        this.batches.clear();
        this.batches.addAll(batches);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BatchHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_batch_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BatchHolder holder, int position) {
        BatchProgressModel batch = batches.get(position);
        // A missing status counts as NO, so such a batch shows as inactive and its options click
        // reports the NO value.
        int status = batch.getStatus() == null ? AppConstants.YesNoFlag.NO.getValue() : batch.getStatus();
        boolean active = status == AppConstants.YesNoFlag.YES.getValue();
        holder.name.setText(batch.getBatchName());
        holder.code.setText(holder.itemView.getContext().getString(active ? R.string.batch_progress_active
                : R.string.batch_progress_inactive, batch.getBatchCode()));
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, clicks do nothing.
            if (listener != null) listener.onBatchClicked(active, batch.getBatchCode());
        });
        holder.options.setVisibility(isFirstLaunch ? View.GONE : View.VISIBLE);
        holder.options.setOnClickListener(v -> {
            // The position is read when the row is clicked, not when it is bound, so it follows
            // moves made since binding. The status is the one captured at bind time.
            if (listener != null) listener.onBatchOptionsClicked(holder.getAdapterPosition(), batch.getBatchCode(), status);
        });
    }

    @Override
    public int getItemCount() {
        return batches.size();
    }

    static class BatchHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;
        final View options;

        BatchHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_batch_progress_name);
            code = itemView.findViewById(R.id.tv_batch_progress_code);
            options = itemView.findViewById(R.id.iv_batch_progress_options);
        }
    }
}
