/*
 * Adapts a caller-owned list to RecyclerView rows inflated from item_name_row, and what each row
 * shows comes entirely from the caller's Binder. Both OnItemClick callbacks are optional: a null
 * one disables the row tap or hides the delete control. RowHolder looks up the row's views once,
 * and its setDetail lets a binder hide an empty second line.
 */
package co.valmera.app.ui.common.freeresources;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import co.thor.nzuas.R;

/**
 * A list of plain rows (name, detail, a delete control) for the resources screens: the binder
 * fills each row from its item, and a tap or a tap on delete goes to the listeners.
 */
public class RowAdapter<T> extends RecyclerView.Adapter<RowAdapter.RowHolder> {

    /**
     * The binder runs on every bind, including for recycled holders, so it must set every view it
     * uses rather than rely on what the layout starts with.
     */
    public interface Binder<T> {
        void bind(RowHolder holder, T item);
    }

    public interface OnItemClick<T> {
        void onClick(T item, RowHolder holder);
    }

    /**
     * The list is stored as given, so callers change it themselves and then notify the adapter.
     */
    public final List<T> items;
    private final Binder<T> binder;
    private final OnItemClick<T> onClick;
    private final OnItemClick<T> onDelete;

    public RowAdapter(List<T> items, Binder<T> binder, OnItemClick<T> onClick, OnItemClick<T> onDelete) {
        this.items = items;
        this.binder = binder;
        this.onClick = onClick;
        this.onDelete = onDelete;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_name_row, parent, false);
        // In onCreateViewHolder the parent is the RecyclerView itself, so its layout manager
        // reveals the orientation. In a horizontal strip each row's width becomes WRAP_CONTENT so
        // the rows sit side by side.
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) parent).getLayoutManager();
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            row.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        T item = items.get(position);
        binder.bind(holder, item);
        // The listeners are set again on every bind, to null when none was given, so a recycled
        // holder never keeps a listener for its earlier item. The item is captured when the row is
        // bound.
        holder.itemView.setOnClickListener(onClick == null ? null : v -> onClick.onClick(item, holder));
        // The delete control is shown only when an onDelete callback exists, so for example the
        // tag strip never shows one.
        holder.delete.setVisibility(onDelete == null ? View.GONE : View.VISIBLE);
        holder.delete.setOnClickListener(onDelete == null ? null : v -> onDelete.onClick(item, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView detail;
        public final View delete;
        /**
         * The adapter looks this up but never changes it, so its state is left to binders.
         */
        public final ProgressBar progressBar;

        public RowHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_row_name);
            detail = itemView.findViewById(R.id.tv_row_detail);
            delete = itemView.findViewById(R.id.iv_row_delete);
            progressBar = itemView.findViewById(R.id.pb_row);
        }

        /** Shows the text in the detail line, or hides the line when there is none. */
        public void setDetail(CharSequence text) {
            detail.setText(text);
            // An empty string hides the line just as null does.
            detail.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
