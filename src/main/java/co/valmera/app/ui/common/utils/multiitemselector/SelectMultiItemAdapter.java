/*
 * Binds each Selectable to a checkbox row. Binding shows the item's name and flag. A user's toggle
 * writes the flag back to the item and then reports it through a SelectionListener. Callers with
 * an ItemSelectionListener use the second constructor, which wraps it in a SelectionListener that
 * forwards each call under the other names. The item list is held as given, so the owner's changes
 * to it show after a notify call.
 */
package co.valmera.app.ui.common.utils.multiitemselector;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.ui.base.Selectable;

/**
 * A checkbox list of selectable items: checking or unchecking a row sets the item's selected flag
 * and tells the listener.
 */
public class SelectMultiItemAdapter extends RecyclerView.Adapter<SelectMultiItemAdapter.ViewHolder> {

    /** Told of each check (onItemSelected) and uncheck (onItemDeselected), then of the new state. */
    public interface SelectionListener {
        void onItemDeselected(Selectable selected);

        void onItemSelected(Selectable selected);

        void onItemStateChanged(Selectable item, boolean selected);
    }

    /** The same three events under the names the tag picker's listener uses. */
    public interface ItemSelectionListener {
        void onItemUnselected(Selectable item);

        void onItemSelected(Selectable item);

        void onSelectionChanged(Selectable item, boolean selected);
    }

    /**
     * Not copied: this is the caller's list, read on every bind and count.
     */
    private final List<? extends Selectable> items;
    private final SelectionListener listener;

    public SelectMultiItemAdapter(List<? extends Selectable> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Maps onItemDeselected to onItemUnselected, onItemSelected to onItemSelected and
     * onItemStateChanged to onSelectionChanged.
     */
    public SelectMultiItemAdapter(List<? extends Selectable> items, ItemSelectionListener listener) {
        this(items, new SelectionListener() {
            @Override
            public void onItemDeselected(Selectable selected) {
                listener.onItemUnselected(selected);
            }

            @Override
            public void onItemSelected(Selectable selected) {
                listener.onItemSelected(selected);
            }

            @Override
            public void onItemStateChanged(Selectable item, boolean selected) {
                listener.onSelectionChanged(item, selected);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout's root must be a CheckBox, or this cast throws ClassCastException.
        return new ViewHolder((CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Selectable item = items.get(position);
        // A recycled holder still carries the listener for the item it showed before. Without
        // clearing it, setChecked below would flip that old item's flag and fire its callbacks.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.getItemName());
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setOnCheckedChangeListener((button, checked) -> {
            // The item's flag is set before any callback, so listeners already see the new state.
            item.setSelected(checked);
            if (checked) {
                listener.onItemSelected(item);
            } else {
                listener.onItemDeselected(item);
            }
            // Sent after the specific check or uncheck call, in both directions.
            listener.onItemStateChanged(item, checked);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public ViewHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
