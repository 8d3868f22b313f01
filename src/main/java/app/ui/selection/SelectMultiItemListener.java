/*
 * Keeps the owning SelectMultiItemActivity's selected-items collection in step with adapter
 * callbacks, reading it through the activity's static getSelectedItems each time.
 */
package app.ui.selection;

import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemAdapter;

public class SelectMultiItemListener implements SelectMultiItemAdapter.SelectionListener {
    public final SelectMultiItemActivity activity;


    public SelectMultiItemListener(SelectMultiItemActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemDeselected(Selectable selected) {
        // Removing only when present and adding only when absent keep each item in the collection
        // at most once; deselecting also clears the all-selected flag and refreshes the options
        // menu, which selecting does not do.
        if (SelectMultiItemActivity.getSelectedItems(activity).contains(selected)) {
            SelectMultiItemActivity.getSelectedItems(activity).remove(selected);
        }

        SelectMultiItemActivity.setAllSelected(activity, false);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onItemSelected(Selectable selected) {
        if (!SelectMultiItemActivity.getSelectedItems(activity).contains(selected)) {
            SelectMultiItemActivity.getSelectedItems(activity).add(selected);
        }
    }

    @Override
    public void onItemStateChanged(Selectable item, boolean selected) {

    }
}
