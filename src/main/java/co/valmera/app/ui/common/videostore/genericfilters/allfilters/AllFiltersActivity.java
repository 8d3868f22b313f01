/*
 * The ticked options live in a single map, keyed by option id. It is seeded from the launching
 * intent. Each checkbox's listener edits the map as the box is ticked or unticked, and Done
 * returns the whole map. The options themselves come from the presenter through showFilterOptions,
 * which rebuilds every checkbox from the current map.
 */
package co.valmera.app.ui.common.videostore.genericfilters.allfilters;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import app.di.genericfilters.allfilters.AllFiltersPresenterInjector;
import app.di.genericfilters.allfilters.AllFiltersView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseActivity;

/**
 * A store filter's option picker, opened by the filter sheet (app.di.genericfilters.FiltersBottomSheet)
 * for one filter: titled by EXTRA_TITLE, it lists the options of the filter EXTRA_TYPE_ID with those
 * of SELECTED_IDS ticked; Done hands the ticked ones back (SELECTED_IDS, by id) with the filter's POSITION.
 */
public class AllFiltersActivity extends BaseActivity implements AllFiltersView {

    public AllFiltersPresenterInjector<AllFiltersView> presenter;

    /**
     * Keyed by option id, so each option is either present or absent and can never be duplicated.
     */
    public HashMap<Integer, NameId> selected = new HashMap<>();
    /**
     * Container for the checkboxes; it is rebuilt completely on every showFilterOptions.
     */
    public LinearLayout optionsView;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_filters);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        ((TextView) findViewById(R.id.tv_filter_title)).setText(getIntent().getStringExtra("EXTRA_TITLE"));
        optionsView = findViewById(R.id.ll_filter_options);
        // Null when the extra is missing, in which case the map stays empty.
        HashMap<Integer, NameId> given = (HashMap<Integer, NameId>) getIntent().getSerializableExtra("SELECTED_IDS");
        // The map is copied, so ticking and unticking never changes the map object read from the
        // extras.
        if (given != null) selected = new HashMap<>(given);
        findViewById(R.id.b_filters_done).setOnClickListener(v -> {
            // Returns the full current map, plus POSITION echoed from the launching intent, or -1
            // if it was absent. The caller can use that position to tell which filter the result
            // belongs to.
            setResult(RESULT_OK, new Intent().putExtra("SELECTED_IDS", selected)
                    .putExtra("POSITION", getIntent().getIntExtra("POSITION", -1)));
            finish();
        });
        // 0 when EXTRA_TYPE_ID is missing.
        presenter.loadFilterOptions(getIntent().getIntExtra("EXTRA_TYPE_ID", 0));
    }

    @Override
    public void showFilterOptions(ArrayList<NameId> options) {
        // Clearing first stops a repeated load from stacking a second set of checkboxes.
        optionsView.removeAllViews();
        for (NameId option : options) {
            CheckBox box = new CheckBox(this);
            box.setText(option.getName());
            // The initial ticked state is set before the listener is attached, so it does not
            // trigger put or remove.
            box.setChecked(selected.containsKey(option.getId()));
            box.setOnCheckedChangeListener((view, checked) -> {
                // Unticking removes the key entirely, so the returned map holds only options that
                // are ticked when Done is pressed.
                if (checked) selected.put(option.getId(), option);
                else selected.remove(option.getId());
            });
            optionsView.addView(box);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
