/*
 * Adapter that holds one info section's settings and sub-items in public final fields, for the
 * code that builds and reads it. Its row count follows the item list, and each row is a plain View
 * created in the parent's context.
 */
package app.di.profile.teacher;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import co.valmera.app.data.model.studentprofile.info.InfoItemModel;

/**
 * The sub-items of one profile info section, as SummaryViewHolder builds it: whether they may be
 * edited, added or deleted, how many edits are allowed, the section's index, the items and their
 * listener. Each item is one row.
 */
public class InfoSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final boolean allowEdit;
    public final boolean allowAdd;
    public final boolean allowDelete;
    public final int editsLimit;
    public final int sectionPosition;
    public final ArrayList<InfoItemModel> items;
    public final InfoItemListener listener;

    public InfoSectionAdapter(boolean allowEdit, boolean allowAdd, boolean allowDelete, int editsLimit,
                              int sectionPosition, ArrayList<InfoItemModel> items, InfoItemListener listener) {
        this.allowEdit = allowEdit;
        this.allowAdd = allowAdd;
        this.allowDelete = allowDelete;
        this.editsLimit = editsLimit;
        this.sectionPosition = sectionPosition;
        // The list is kept as passed, not copied, so changes the caller makes show up after a
        // notify.
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty section with no rows.
        return items == null ? 0 : items.size();
    }
}
