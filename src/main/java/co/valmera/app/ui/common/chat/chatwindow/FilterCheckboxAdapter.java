/*
 * Binds a list of UserType entries to checkbox rows and ticks each row whose id is a key of the
 * selected map. Every tick change goes to the listener together with this list's viewId, so one
 * listener can serve several lists. The adapter never writes to the selection map itself; changes
 * reach it only through the listener.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import co.thor.nzuas.R;
import co.valmera.app.data.model.chatV2.filters.UserType;

/**
 * Checkbox rows of one recipient filter (user types, batches or courses), checked where the id is
 * among the selected items; each change is reported with the row and the list's view id. Unless
 * showAll, only the first SHORT_LIST rows show (a "view all" screen lists the rest).
 */
public class FilterCheckboxAdapter extends RecyclerView.Adapter<FilterCheckboxAdapter.Holder> {

    /**
     * Row cap used when showAll is false: a list of 8 items shows rows 0 to 4 only.
     */
    public static final int SHORT_LIST = 5;

    public interface OnItemCheckedListener {
        /**
         * adapterPos indexes the items list, and viewId is the value given to the constructor, so
         * a shared listener can tell which list fired.
         */
        void onItemChecked(int adapterPos, int viewId, boolean checked);
    }

    public final Context context;
    public final List<UserType> items;
    public final int viewId;
    public final boolean showAll;
    public final OnItemCheckedListener listener;
    /**
     * Keyed by UserType id; only containsKey is read, so the values have no effect on which rows
     * are checked.
     */
    public HashMap<Integer, UserType> selectedItems = new HashMap<>();

    public FilterCheckboxAdapter(Context context, List<UserType> items, int viewId, boolean showAll, OnItemCheckedListener listener) {
        this.context = context;
        this.items = items;
        this.viewId = viewId;
        this.showAll = showAll;
        this.listener = listener;
    }

    /**
     * Takes the caller's map as it is rather than a copy and rebinds every row, so later edits to
     * that map show on the next bind.
     */
    public void setSelectedItems(HashMap<Integer, UserType> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder((CheckBox) LayoutInflater.from(context).inflate(R.layout.item_filter_checkbox, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserType item = items.get(position);
        // The old listener is removed before setChecked; otherwise re-checking a recycled row
        // would report a change the user never made.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(item.getName());
        holder.checkBox.setChecked(selectedItems.containsKey(item.getId()));
        // The position is read from the holder at click time, not captured at bind, because the
        // row may have moved since it was bound.
        holder.checkBox.setOnCheckedChangeListener((button, checked) ->
                listener.onItemChecked(holder.getAdapterPosition(), viewId, checked));
    }

    @Override
    public int getItemCount() {
        // Example: 12 items give 12 rows with showAll and 5 without; 3 items give 3 either way.
        return showAll ? items.size() : Math.min(items.size(), SHORT_LIST);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
