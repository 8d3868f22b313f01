/*
 * Loads the filter choices first and then the recipient pages, both through the presenter, and
 * reloads the list from page one whenever the search text or the filter selection changes. The
 * filter options and selected maps live here: the filter sheet is built from them each time it
 * opens, writes back through applyFilters, and its view-all screens report through this activity's
 * onActivityResult. Selected people are held in the adapter, and Done either asks the presenter to
 * add them to the given conversation or returns them to the caller. The count line shows the
 * number selected and the total, and each page updates the total.
 */
package co.valmera.app.ui.common.chatV2.selectrecipient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.chat.filter.FilterBottomSheet;
import app.chatV2.selectRecipient.ChatRecipientsPresenter;
import app.chatV2.selectRecipient.ChatRecipientsView;
import app.chatV2.selectRecipient.RecipientAdapter;
import co.thor.nzuas.R;
import co.valmera.app.data.model.chatV2.ChatUser;
import co.valmera.app.data.model.chatV2.filters.FiltersData;
import co.valmera.app.data.model.chatV2.filters.UserType;
import co.valmera.app.ui.base.BaseActivity;

/**
 * Picks chat recipients: the people the user may write to, paged (scrolling down loads more),
 * searched by name and narrowed by the filter sheet (user types, batches, courses). Extras:
 * PARAM_CONVERSATION_ID (people already in it are left out) with PARAM_ACTION: Done adds the picked
 * people to that conversation; without a conversation Done returns them as PARAM_SELECTED_USERS.
 */
public class SelectRecipientActivity extends BaseActivity implements ChatRecipientsView, RecipientAdapter.OnRecipientSelectedListener {

    public static final String PARAM_CONVERSATION_ID = "PARAM_CONVERSATION_ID";
    public static final String PARAM_ACTION = "PARAM_ACTION";
    public static final String PARAM_SELECTED_USERS = "PARAM_SELECTED_USERS";
    /** The action that adds participants to a conversation. */
    public static final int ACTION_ADD = 1;

    public ChatRecipientsPresenter<ChatRecipientsView> presenter;

    public RecipientAdapter adapter;
    public EditText searchView;
    public TextView countView;
    public RecyclerView listView;
    public FilterBottomSheet filterSheet;
    /**
     * A value of -1 means no conversation, and done then returns the picks instead of calling
     * createGroup.
     */
    public int conversationId;
    /**
     * Total from the last page the presenter returned; only the count text uses it.
     */
    public int totalCount;
    /**
     * Stays false until the first showFilters, and search edits before then load nothing.
     */
    public boolean filtersLoaded;
    public List<UserType> userTypes = new ArrayList<>();
    public List<UserType> batches = new ArrayList<>();
    public List<UserType> courses = new ArrayList<>();
    /**
     * Keyed by id; only the key sets are sent to the presenter.
     */
    public HashMap<Integer, UserType> selectedUserTypes = new HashMap<>();
    public HashMap<Integer, UserType> selectedBatches = new HashMap<>();
    public HashMap<Integer, UserType> selectedCourses = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_recipient);
        searchView = findViewById(R.id.recipient_search);
        countView = findViewById(R.id.recipient_count);
        listView = findViewById(R.id.recipient_list);
        // A missing extra gives -1.
        conversationId = getIntent().getIntExtra(PARAM_CONVERSATION_ID, -1);

        getActivityComponent().inject(this);
        presenter.attachView(this);

        adapter = new RecipientAdapter(this, true);
        adapter.setListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        listView.setLayoutManager(layoutManager);
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // A next page is requested only on a downward scroll that reaches the last row,
                // when more pages exist and no load is running, so fast scrolling doesn't request
                // the same page twice.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1
                        && presenter.canLoadMore() && !presenter.isLoading()) loadUsers(false);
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
                // Ignored until the filters have arrived, so the first user load always starts
                // from showFilters.
                if (filtersLoaded) loadUsers(true);
            }
        });
        findViewById(R.id.recipient_filter).setOnClickListener(v -> {
            // A new sheet is built on each tap from the current field references, so it opens with
            // the choices last applied.
            filterSheet = new FilterBottomSheet(userTypes, batches, courses, selectedUserTypes, selectedBatches, selectedCourses);
            filterSheet.show(getSupportFragmentManager(), "filters");
        });
        findViewById(R.id.recipient_done).setOnClickListener(v -> done());

        // The filters first, then the people: both calls share the presenter's paging.
        presenter.fetchFilteredUsers(true, null, null);
    }

    public void loadUsers(boolean refresh) {
        // The selected ids are copied into new sets, so later changes to the maps can't alter a
        // request already made.
        presenter.fetchUsers(conversationId, refresh, searchView.getText().toString(),
                new HashSet<>(selectedBatches.keySet()), new HashSet<>(selectedCourses.keySet()),
                new HashSet<>(selectedUserTypes.keySet()));
    }

    public void done() {
        // With a conversation, the picks go to the presenter along with the action extra (default
        // ACTION_ADD), and the screen closes in onGroupCreated.
        if (conversationId != -1) {
            presenter.createGroup(conversationId, adapter.getSelectedUsers(), getIntent().getIntExtra(PARAM_ACTION, ACTION_ADD));
        } else {
            // The selected users go back as an ArrayList of the values in the adapter's selection
            // map.
            setResult(RESULT_OK, new Intent().putExtra(PARAM_SELECTED_USERS, new ArrayList<>(adapter.getSelectedUsers().values())));
            finish();
        }
    }

    /** The filter sheet's Apply: its choices narrow the people shown. */
    public void applyFilters(List<UserType> userTypes, List<UserType> batches, List<UserType> courses,
                             HashMap<Integer, UserType> selectedUserTypes, HashMap<Integer, UserType> selectedBatches,
                             HashMap<Integer, UserType> selectedCourses) {
        // Takes the sheet's lists and maps in place of the current ones, then reloads from page
        // one.
        this.userTypes = userTypes;
        this.batches = batches;
        this.courses = courses;
        this.selectedUserTypes = selectedUserTypes;
        this.selectedBatches = selectedBatches;
        this.selectedCourses = selectedCourses;
        loadUsers(true);
    }

    /** The sheet's "view all" screens answer here; the sheet takes their choice. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that the sheet merges the view-all screen's choice; results that arrive
        // before any sheet was opened go nowhere.
        if (filterSheet != null) filterSheet.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showUsers(boolean refresh, @NonNull ArrayList<ChatUser> users, int totalCount) {
        // Stored before the count update so the text uses the new total.
        this.totalCount = totalCount;
        adapter.updateItems(refresh, users);
        // The count is redrawn after every page, for example 3 selected of 40 in total.
        onSelectionCountChanged(adapter.getSelectedUsers().size());
    }

    @Override
    public void showFilters(boolean refresh, @NonNull FiltersData filters) {
        // Each list is copied, so later edits here don't change the lists inside the response.
        userTypes = new ArrayList<>(filters.getData().getUserTypes());
        batches = new ArrayList<>(filters.getData().getBatchData().getBatchesList());
        courses = new ArrayList<>(filters.getData().getCourseData().getCoursesList());
        // Only the first filter answer starts a user load; later answers just replace the options.
        if (!filtersLoaded) {
            filtersLoaded = true;
            loadUsers(true);
        }
    }

    @Override
    public void onGroupCreated() {
        // The result carries no data.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRecipientClicked(@NonNull ChatUser user) {
    }

    @Override
    public void onSelectionCountChanged(int count) {
        // The string takes two format arguments: the selection count, then totalCount.
        countView.setText(getString(R.string.chat_recipients_count, count, totalCount));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
