/*
 * Every list change goes through the presenter's loadSignUps, and the presenter answers through
 * showSignUps, showBatches and the other view callbacks. The ticked map records the tick of every
 * row shown. The batches list is filled only after the pick-batches button has loaded them.
 * Select-all is kept on the presenter (setSelectAll/isSelectAll), so rows appended later start
 * ticked too. addSelected and the add-student button both read the ticked batches at the moment
 * they are pressed.
 */
package co.valmera.app.ui.tutor.signups;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.signups.presenter.SignUpsView;
import app.signups.presenter.SignUpsView2;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.signups.SignUpsModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The students who signed up: paged (Load more), searched, narrowed to new students (in no batch
 * yet); picked one by one or all at once, then added to one or several of the tutor's batches. A
 * student typed in by name and mobile is added to the picked batches too.
 */
public class SignUpsActivity extends BaseActivity implements SignUpsView2 {

    public SignUpsView<SignUpsView2> presenter;

    /** The listed students' user ids and whether each is ticked. */
    public final Map<Integer, Boolean> ticked = new LinkedHashMap<>();
    /**
     * Filled by showBatches; each batch's selected flag follows its checkbox, and pickedBatches
     * reads that flag, so it is empty until the batches are loaded.
     */
    public final ArrayList<BatchBaseModel> batches = new ArrayList<>();
    public LinearLayout listView;
    public LinearLayout batchesView;
    public CheckBox newOnlyView;
    public CheckBox selectAllView;
    public boolean refreshing;
    private String query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_ups);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        listView = findViewById(R.id.signups_list);
        batchesView = findViewById(R.id.signups_batches);
        newOnlyView = findViewById(R.id.signups_new_only);
        selectAllView = findViewById(R.id.signups_select_all);
        EditText search = findViewById(R.id.signups_search);
        // Only the keyboard's search action reloads; a blank or whitespace-only search clears the
        // query to null, so the next load is unfiltered.
        search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String text = v.getText().toString().trim();
            query = text.isEmpty() ? null : text;
            reload();
            return true;
        });
        // Switching between all students and new students only starts the load again from the
        // first page.
        newOnlyView.setOnCheckedChangeListener((b, checked) -> reload());
        selectAllView.setOnClickListener(v -> {
            presenter.setSelectAll(selectAllView.isChecked());
            // Setting each row fires that row's own listener, so the ticked map follows the
            // select-all box without being touched here.
            for (int i = 0; i < listView.getChildCount(); i++) ((CheckBox) listView.getChildAt(i)).setChecked(selectAllView.isChecked());
        });
        // Load more passes false, unlike reload, and keeps the current filter and query so the
        // next page matches the rows already shown.
        findViewById(R.id.signups_more).setOnClickListener(v -> presenter.loadSignUps(false, filter(), query));
        findViewById(R.id.signups_pick_batches).setOnClickListener(v -> presenter.loadBatches());
        findViewById(R.id.signups_add_selected).setOnClickListener(v -> addSelected());
        // The name is trimmed but the mobile is passed as typed; the batches are those ticked when
        // the button is pressed.
        findViewById(R.id.signups_add_student).setOnClickListener(v -> presenter.addStudent(
                ((EditText) findViewById(R.id.signups_name)).getText().toString().trim(),
                ((EditText) findViewById(R.id.signups_mobile)).getText().toString(), pickedBatches()));
        reload();
    }

    private int filter() {
        // 1 asks for new students only, 0 for all, taken from the checkbox each time it is called.
        return newOnlyView.isChecked() ? 1 : 0;
    }

    /** The first page again, with the search and the new-students filter. */
    public void reload() {
        presenter.loadSignUps(true, filter(), query);
    }

    private ArrayList<BatchBaseModel> pickedBatches() {
        ArrayList<BatchBaseModel> picked = new ArrayList<>();
        for (BatchBaseModel batch : batches) if (batch.isSelected()) picked.add(batch);
        return picked;
    }

    /** One picked batch and a hand-picked selection go to that batch; otherwise to all the picked batches. */
    private void addSelected() {
        ArrayList<Integer> selected = new ArrayList<>();
        ArrayList<Integer> unselected = new ArrayList<>();
        // The map keeps insertion order, so both lists follow the rows' order; e.g. rows 7 ticked
        // and 9 unticked give selected [7] and unselected [9].
        for (Map.Entry<Integer, Boolean> row : ticked.entrySet()) (row.getValue() ? selected : unselected).add(row.getKey());
        ArrayList<Integer> batchIds = new ArrayList<>();
        for (BatchBaseModel batch : pickedBatches()) batchIds.add(batch.getBatchId());
        // With batches [3] and select-all off this calls addStudentsToBatch(filter, [7], 3); with
        // [3, 4], or with select-all on, it sends both id lists and the select-all flag, e.g.
        // (filter, false, [7], [9], [3, 4]).
        if (batchIds.size() == 1 && !presenter.isSelectAll()) {
            presenter.addStudentsToBatch(filter(), selected, batchIds.get(0));
        } else {
            presenter.addStudentsToMultipleBatches(filter(), presenter.isSelectAll(), selected, unselected, batchIds);
        }
    }

    @Override
    public void showSignUps(boolean recordsExist, SignUpsModel response) {
        // When recordsExist is true the rows and ticks are cleared before the new ones are added;
        // otherwise the new rows are appended below the shown ones.
        if (recordsExist) {
            listView.removeAllViews();
            ticked.clear();
        }
        selectAllView.setChecked(presenter.isSelectAll());
        for (SignUpsModel.SignUp signUp : response.getSignUps().getUsersList()) {
            CheckBox row = new CheckBox(this);
            row.setText(signUp.getName() + " · " + signUp.getMobile());
            row.setChecked(presenter.isSelectAll());
            // The tick is recorded when the row is added, so a row never touched still counts as
            // selected or unselected in addSelected.
            ticked.put(signUp.getId(), row.isChecked());
            row.setOnCheckedChangeListener((b, checked) -> ticked.put(signUp.getId(), checked));
            listView.addView(row);
        }
        ((TextView) findViewById(R.id.signups_count)).setText(getString(R.string.signups_count, response.getSignUps().getCount()));
        // The more button hides once the presenter reports no further page.
        findViewById(R.id.signups_more).setVisibility(presenter.canLoadMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBatches(ArrayList<BatchBaseModel> batchBaseModels) {
        batches.clear();
        batches.addAll(batchBaseModels);
        // The boxes are rebuilt from scratch; each one writes its tick straight into its batch
        // object, which pickedBatches reads.
        batchesView.removeAllViews();
        for (BatchBaseModel batch : batchBaseModels) {
            CheckBox box = new CheckBox(this);
            box.setText(batch.getName());
            box.setOnCheckedChangeListener((b, checked) -> batch.setSelected(checked));
            batchesView.addView(box);
        }
    }

    @Override
    public void onStudentsAdded() {
        ((EditText) findViewById(R.id.signups_name)).setText("");
        ((EditText) findViewById(R.id.signups_mobile)).setText("");
    }

    @Override
    public void onContactsAdded() {
        reload();
    }

    /** After students are added the list is loaded again. */
    @Override
    public void onRetry() {
        reload();
    }

    @Override
    public void showEmptyState() {
        showMessageId(R.string.signups_no_mobile);
    }

    @Override
    public void setRefreshing(boolean value) {
        refreshing = value;
    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showProgress2() {
        showProgress();
    }

    @Override
    public void hideProgress4() {
        hideProgress();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
