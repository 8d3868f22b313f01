/*
 * Multi-select picker. onCreate loads the given items, noting which arrive already selected, and
 * shows them in a checkbox list whose changes go to a listener built with this activity. The
 * select-all button toggles between checking and clearing every item, and its label follows the
 * allSelected flag. Done returns the items found in selectedItems, in list order, so anything that
 * checks or unchecks an item must keep that list in step.
 */
package co.valmera.app.ui.common.utils.multiitemselector;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.selection.SelectMultiItemListener;
import co.thor.nzuas.R;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.Selectable;

/**
 * Picks several of the items given in the extra "param_selectable_list" (Parcelable Selectable
 * items); Done returns the checked ones in "param_selected_items" with RESULT_OK. Select all checks
 * every item; unchecking one clears that state again.
 */
public class SelectMultiItemActivity extends BaseActivity {

    public static final String PARAM_SELECTABLE_LIST = "param_selectable_list";
    public static final String PARAM_SELECTED_ITEMS = "param_selected_items";

    /**
     * The adapter holds this same list, so changes to it show after a notify.
     */
    public final ArrayList<Selectable> items = new ArrayList<>();
    private final ArrayList<Selectable> selectedItems = new ArrayList<>();
    /**
     * Starts false even when every given item arrives selected, so the first press of select all
     * always checks everything.
     */
    private boolean allSelected;
    public RecyclerView itemsView;
    public Button selectAllButton;

    /**
     * These static accessors expose the private selection list and flag of a given activity to
     * other classes.
     */
    public static ArrayList<Selectable> getSelectedItems(SelectMultiItemActivity activity) {
        return activity.selectedItems;
    }

    public static void setAllSelected(SelectMultiItemActivity activity, boolean allSelected) {
        activity.allSelected = allSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_multi_item);
        ArrayList<Parcelable> given = getIntent().getParcelableArrayListExtra(PARAM_SELECTABLE_LIST);
        if (given != null) {
            for (Parcelable item : given) {
                // Each given element must be a Selectable, or this cast throws ClassCastException.
                items.add((Selectable) item);
                if (((Selectable) item).isSelected()) selectedItems.add((Selectable) item);
            }
        }
        itemsView = findViewById(R.id.rv_items);
        itemsView.setLayoutManager(new LinearLayoutManager(this));
        itemsView.setAdapter(new SelectMultiItemAdapter(items, new SelectMultiItemListener(this)));
        selectAllButton = findViewById(R.id.b_select_all);
        // Each press asks for the opposite of the current flag.
        selectAllButton.setOnClickListener(v -> selectAll(!allSelected));
        findViewById(R.id.b_done).setOnClickListener(v -> done());
    }

    public void selectAll(boolean select) {
        // Rebuilt from scratch: it holds all items when selecting and none when clearing.
        selectedItems.clear();
        for (Selectable item : items) {
            item.setSelected(select);
            if (select) selectedItems.add(item);
        }
        allSelected = select;
        // Rebinds every row to show the new flags. The adapter detaches row listeners while
        // binding, so this fires no selection callbacks.
        itemsView.getAdapter().notifyDataSetChanged();
        // Goes through the override below, which relabels the select-all button.
        invalidateOptionsMenu();
    }

    /** Also sets the select-all control's label to the action it offers now. */
    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        // The button is null until onCreate finds it, so an earlier call does only the framework's
        // work.
        if (selectAllButton != null) selectAllButton.setText(allSelected ? R.string.res_clear_all : R.string.res_select_all);
    }

    public void done() {
        // Walks items rather than selectedItems, so the result keeps list order: items A, B, C
        // with selectedItems [C, A] return [A, C]. Membership is tested with contains, which uses
        // equals.
        ArrayList<Parcelable> selected = new ArrayList<>();
        for (Selectable item : items) {
            // The items came from a Parcelable list, so casting them back holds.
            if (selectedItems.contains(item)) selected.add((Parcelable) item);
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PARAM_SELECTED_ITEMS, selected));
        finish();
    }
}
