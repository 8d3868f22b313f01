/*
 * Lists one filter category in full, every row a checkbox. Pages come from the recipients
 * presenter, and any change to the search text reloads from the first page. The chosen entries
 * live in a map copied from the launching intent: checkbox changes edit that map through
 * onItemChecked, and Done hands the same map back as the result. The type number picks both the
 * category string sent to the presenter and which list of the FiltersData answer is read.
 */
package co.valmera.app.ui.common.chat.chatwindow;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.chat.filter.FilterBottomSheet;
import app.chatV2.selectRecipient.ChatRecipientsPresenter;
import app.chatV2.selectRecipient.ChatRecipientsView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.base.BaseActivity;

/**
 * All batches (EXTRA_TYPE 1) or courses (2) of the recipient filters, paged and searched, to check
 * any of them; Apply returns the checked ones (SELECTED_IDS, as given) to the filter sheet.
 */
public class ShowAllFiltersActivity extends BaseActivity implements ChatRecipientsView, FilterCheckboxAdapter.OnItemCheckedListener {

    public ChatRecipientsPresenter<ChatRecipientsView> presenter;

    /**
     * A value of 2 reads the course list and any other value the batch list; it is also passed to
     * the adapter as its viewId.
     */
    public int type;
    public EditText searchView;
    public RecyclerView listView;
    public final List<UserType> items = new ArrayList<>();
    /**
     * Holds a copy of the caller's map, so ticks made here don't touch the caller's map until the
     * result is taken.
     */
    public HashMap<Integer, UserType> selected = new HashMap<>();
    public FilterCheckboxAdapter adapter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_all_filters);
        searchView = findViewById(R.id.filters_search);
        listView = findViewById(R.id.filters_list);
        // Defaults to 1 when the extra is absent.
        type = getIntent().getIntExtra(FilterBottomSheet.typeKey, 1);
        HashMap<Integer, UserType> given = (HashMap<Integer, UserType>) getIntent().getSerializableExtra(FilterBottomSheet.selectedIdsKey);
        // Without the extra, the empty map from the field initialiser stays.
        if (given != null) selected = new HashMap<>(given);

        // Injection has to come before attachView and the first load, because presenter is null
        // until then.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        // showAll is true, so every loaded row shows, not just the first five.
        adapter = new FilterCheckboxAdapter(this, items, type, true, this);
        // The adapter reads the same map instance that onItemChecked writes, so rebinding shows
        // the current ticks.
        adapter.setSelectedItems(selected);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A next page is requested only on a downward scroll that reaches the last row,
                // and only while the presenter reports more pages.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                        && presenter.canLoadMore()) load(false);
            }
        });
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts from the first page with the new search text.
                load(true);
            }
        });
        findViewById(R.id.filters_done).setOnClickListener(v -> {
            // Returns the edited map under the same key it arrived on.
            setResult(RESULT_OK, new Intent().putExtra(FilterBottomSheet.selectedIdsKey, selected));
            finish();
        });
        // First load: the first page, with the search box empty.
        load(true);
    }

    public void load(boolean refresh) {
        String search = searchView.getText().toString();
        // The type is sent as a string, and an empty search is sent as null rather than an empty
        // string.
        presenter.fetchFilteredUsers(refresh, String.valueOf(type), search.isEmpty() ? null : search);
    }

    @Override
    public void showFilters(boolean refresh, @NonNull FiltersData filters) {
        // A refresh replaces the loaded entries; any other page is appended to them.
        if (refresh) items.clear();
        items.addAll(type == 2 ? filters.getData().getCourseData().getCoursesList() : filters.getData().getBatchData().getBatchesList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemChecked(int adapterPos, int viewId, boolean checked) {
        // adapterPos indexes items directly; with showAll on, the adapter rows match items one to
        // one.
        UserType item = items.get(adapterPos);
        // Keyed by id, so ticking the same entry again leaves a single mapping.
        if (checked) selected.put(item.getId(), item);
        else selected.remove(item.getId());
    }

    @Override
    public void showUsers(boolean refresh, @NonNull ArrayList<ChatUser> users, int totalCount) {
    }

    @Override
    public void onGroupCreated() {
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter that onCreate attached, before the activity is torn down.
        presenter.onDetach();
        super.onDestroy();
    }
}
