/*
 * Keeps one paged list of users that grows as pages arrive. reload resets the presenter's page
 * offset, empties the list and the ticked map, and fetches the first page for selectedFilter. Load
 * more fetches the next page, and showUsers appends each page. The presenter holds the search
 * query and paging state, while the activity holds the role label and what is ticked. A search, a
 * new filter and a finished delete all go through reload, so the list restarts from the first page
 * each time.
 */
package co.valmera.app.ui.tutor.deleteuser;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.tutor.deleteuser.DeleteUserCheckedListener;
import app.ui.tutor.deleteuser.DeleteUserMvpPresenter;
import app.ui.tutor.deleteuser.DeleteUserMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.user.DeleteUserApiModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The organisation's students and parents, 20 at a time (Load more), searched and narrowed by role
 * in a filter dialog; the ticked ones are deleted together.
 */
public class DeleteUserActivity extends BaseActivity implements DeleteUserMvpView {

    public DeleteUserMvpPresenter<DeleteUserMvpView> presenter;

    /** The role label picked in the filter dialog ("ALL USERS", "STUDENTS" or "PARENTS"). */
    public String selectedFilter;
    /** Off while the dialog checks the current filter itself, so that check is not taken as a pick. */
    public boolean checkListenerActive = true;
    public Dialog filterDialog;
    public RadioGroup filterOptions;
    /**
     * Maps user id to ticked state, in the order the rows were added; Delete sends the ids whose
     * value is true, in that order. A user seen twice keeps a single entry.
     */
    public final Map<Integer, Boolean> ticked = new LinkedHashMap<>();
    public LinearLayout listView;
    public TextView filterView;
    /**
     * Role labels from the delete_user_filters array; the first one is the default.
     */
    private String[] filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_user);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        filters = getResources().getStringArray(R.array.delete_user_filters);
        selectedFilter = filters[0];
        listView = findViewById(R.id.delete_list);
        filterView = findViewById(R.id.delete_filter);
        filterView.setText(selectedFilter);
        filterView.setOnClickListener(v -> showFilterDialog());
        EditText search = findViewById(R.id.delete_search);
        search.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action triggers a reload; returning false for other
            // actions leaves them to the platform's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            String text = v.getText().toString().trim();
            // Blank or whitespace-only input is passed as null rather than as an empty string.
            presenter.setSearchQuery(text.isEmpty() ? null : text);
            reload();
            return true;
        });
        findViewById(R.id.delete_more).setOnClickListener(v -> {
            // Both guards stop a tap from fetching again while a page is in flight or after the
            // last page.
            if (presenter.canLoadMore() && !presenter.isLoading()) presenter.fetchUsers(selectedFilter);
        });
        findViewById(R.id.delete_selected).setOnClickListener(v -> {
            ArrayList<Integer> ids = new ArrayList<>();
            // Only entries whose value is true are sent. For example, 3→true, 8→false, 11→true
            // yields [3, 11].
            for (Map.Entry<Integer, Boolean> row : ticked.entrySet()) if (row.getValue()) ids.add(row.getKey());
            presenter.deleteUsers(ids);
        });
        reload();
    }

    /** The first page again, for the picked role and the search. */
    public void reload() {
        // The offset is reset and the views and ticked map are cleared before fetching, because
        // showUsers only appends.
        presenter.resetPageOffset();
        listView.removeAllViews();
        ticked.clear();
        presenter.fetchUsers(selectedFilter);
    }

    /** The roles as radio buttons, the current one checked. */
    public void showFilterDialog() {
        // A new dialog and radio group are built on every open, replacing the ones held in
        // filterDialog and filterOptions.
        filterDialog = new Dialog(this);
        RadioGroup group = new RadioGroup(this);
        filterOptions = group;
        for (int i = 0; i < filters.length; i++) {
            RadioButton option = new RadioButton(this);
            option.setText(filters[i]);
            // Each listener gets the activity, its own button and index i, which is the label's
            // position in filters.
            option.setOnCheckedChangeListener(new DeleteUserCheckedListener(this, option, i));
            group.addView(option);
            if (filters[i].equals(selectedFilter)) {
                checkListenerActive = false;
                option.setChecked(true);
            }
        }
        filterDialog.setContentView(group);
        filterDialog.show();
    }

    public static boolean isCheckListenerActive(DeleteUserActivity activity) {
        return activity.checkListenerActive;
    }

    public static void setCheckListenerActive(DeleteUserActivity activity, boolean active) {
        activity.checkListenerActive = active;
    }

    public static Dialog getFilterDialog(DeleteUserActivity activity) {
        return activity.filterDialog;
    }

    /** The role picked in the dialog is shown and the list loaded for it. */
    public static void onFilterSelected(DeleteUserActivity activity, int position) {
        activity.filterView.setText(activity.selectedFilter);
        activity.reload();
    }

    @Override
    public void showUsers(DeleteUserApiModel.DeleteUsersData delete_users) {
        // Rows are added rather than replaced, so pages accumulate. Each user starts unticked in
        // the map, and the checkbox listener keeps the map up to date.
        for (DeleteUserApiModel.User user : delete_users.getUsers()) {
            CheckBox row = new CheckBox(this);
            row.setText(user.getMobile() == null ? user.getName() : user.getName() + " · " + user.getMobile());
            ticked.put(user.getId(), false);
            row.setOnCheckedChangeListener((b, checked) -> ticked.put(user.getId(), checked));
            listView.addView(row);
        }
        // Load more is shown only while the presenter reports another page.
        findViewById(R.id.delete_more).setVisibility(presenter.canLoadMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDeleteMessage(boolean single) {
        showMessageId(single ? R.string.delete_user_deleted : R.string.delete_users_deleted);
    }

    @Override
    public void onUsersDeleted() {
        reload();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
