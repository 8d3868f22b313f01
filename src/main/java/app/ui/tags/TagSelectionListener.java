/*
 * Keeps the SelectTagsActivity's selected-tag list in step with selection events from the
 * multi-item adapter. A selected item is added only if the list does not already contain it. An
 * unselected item is removed only if it is present. onSelectionChanged does nothing.
 */
package app.ui.tags;

import co.valmera.app.ui.base.Selectable;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemAdapter;

public class TagSelectionListener implements SelectMultiItemAdapter.ItemSelectionListener {

    public final SelectTagsActivity activity;

    public TagSelectionListener(SelectTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemUnselected(Selectable item) {
        // The contains check uses the item's equals, so an equal item counts as already present.
        if (SelectTagsActivity.getSelectedTags(activity).contains(item)) {
            SelectTagsActivity.getSelectedTags(activity).remove(item);
        }
    }

    @Override
    public void onItemSelected(Selectable item) {
        // Guards against adding the same tag twice when a select event repeats.
        if (!SelectTagsActivity.getSelectedTags(activity).contains(item)) {
            SelectTagsActivity.getSelectedTags(activity).add(item);
        }
    }

    @Override
    public void onSelectionChanged(Selectable item, boolean selected) {

    }
}
