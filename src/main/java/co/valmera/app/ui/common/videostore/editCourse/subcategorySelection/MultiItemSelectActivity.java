/*
 * Starts at a category id from the intent, or -1 if there is none, and asks the presenter for that
 * category's tree. The reply is flattened into two parallel lists: display names and their ids. A
 * tap re-roots the screen at the tapped row's id and fetches again. The add button creates a
 * subcategory under whichever id is current at that moment. Both presenter replies funnel through
 * show(), which refills the lists the adapter already holds.
 */
package co.valmera.app.ui.common.videostore.editCourse.subcategorySelection;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.category.CategoryContract;
import app.category.CategoryView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.categories.CategoryResponseModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The store's categories: the tree from the root (or from PARAM_CATEGORY_ID), each category with
 * its subcategories; a tap on a category opens its own tree, and a name typed in adds a
 * subcategory under the category shown.
 */
public class MultiItemSelectActivity extends BaseActivity implements CategoryView {
    public static final String PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID";

    /**
     * Injected in onCreate; null until then.
     */
    public CategoryContract<CategoryView> presenter;

    /** The rows shown: categories with their subcategories indented below them. */
    public final List<String> rows = new ArrayList<>();
    /**
     * Parallel to rows: rowIds.get(i) is the id of the row shown at rows.get(i). The two lists
     * must always change together.
     */
    private final List<Integer> rowIds = new ArrayList<>();
    /**
     * Backed directly by the rows list, so the list must be changed in place, never replaced.
     */
    private ArrayAdapter<String> adapter;
    /**
     * The current parent. It is -1 when no extra was passed, and it is overwritten on each row
     * tap.
     */
    private int categoryId;
    private EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_item_select);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // -1 when the launching intent carries no PARAM_CATEGORY_ID. That -1 is sent as-is to
        // fetchCategories.
        categoryId = getIntent().getIntExtra(PARAM_CATEGORY_ID, -1);

        ListView list = findViewById(R.id.lv_categories);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Both subcategory rows and top-level rows become the new current category. Later adds
            // therefore go under whatever row was tapped last.
            categoryId = rowIds.get(position);
            presenter.fetchCategories(categoryId);
        });
        etName = findViewById(R.id.et_name);
        findViewById(R.id.btn_add).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // The name is trimmed before the check, so a name of spaces only is ignored.
            if (TextUtils.isEmpty(name)) return;
            presenter.createSubCategory(categoryId, name);
        });
        presenter.fetchCategories(categoryId);
    }

    private void show(List<String> names, List<Integer> ids) {
        // Clears and refills the same list objects rather than assigning new ones. The adapter
        // keeps its reference to rows, so a new list would never be displayed.
        rows.clear();
        rows.addAll(names);
        rowIds.clear();
        rowIds.addAll(ids);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(ArrayList<CategoryResponseModel.CategoryResponse> categories) {
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        // A null category list shows an empty screen instead of failing.
        if (categories != null) {
            for (CategoryResponseModel.CategoryResponse category : categories) {
                names.add(category.getName());
                ids.add(category.getId());
                // Categories with no subcategory list add only their own row.
                if (category.getSubCategories() == null) continue;
                for (CategoryResponseModel.CategoryResponse sub : category.getSubCategories()) {
                    // The two-space prefix is the only thing marking a row as a child. For
                    // example, category A (id 1) with children B (2) and C (3), followed by
                    // category D (4), gives the rows A, "  B", "  C", D with ids 1, 2, 3, 4.
                    names.add("  " + sub.getName());
                    ids.add(sub.getId());
                }
            }
        }
        show(names, ids);
    }

    @Override
    public void showSubCategories(@NonNull ArrayList<NameId> list) {
        // The typed name is cleared whenever a subcategory list arrives.
        etName.setText("");
        List<String> names = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (NameId item : list) {
            names.add(item.getName());
            ids.add(item.getId());
        }
        show(names, ids);
    }

    @Override
    public void showError(@NonNull String message) {
        showMessage(message, false);
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
