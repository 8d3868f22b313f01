/*
 * Runs the course catalogue screen. load() sends one presenter request built from the trimmed
 * search text, the tab and category from the launching intent, and copies of two id sets. The
 * presenter answers through showCourses, showFilters, showErrorMessage or onError. The presenter
 * holds the paging state: the scroll listener reads isLoading and hasMore, and every answer clears
 * the loading flag. The filter sheet hands its filters to onFiltersApplied, which sorts the
 * selected ids into two sets and reloads from the first page.
 */
package app.di.coursedetail.setup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;

import app.di.genericfilters.FilterModel;
import app.di.genericfilters.FiltersBottomSheet;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.videostore.course.CourseBaseModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;

/**
 * The online course catalogue (the student home's Store tab): a search box, the filter sheet and
 * the course cards, 20 a page, the next page loading as the list nears its end. A tap on a card
 * opens the course's details. Extras: PARAM_TAB (tab category id) and PARAM_CATEGORY_ID.
 */
public class CourseSetupActivity extends BaseActivity implements OnlineCoursesView,
        CourseListAdapter.OnCourseClickListener, FiltersBottomSheet.FiltersListener {
    public static final String PARAM_TAB = "PARAM_TAB";
    public static final String PARAM_CATEGORY_ID = "PARAM_CATEGORY_ID";
    /** The return key of the filters whose selections are categories; the others are sent as filters. */
    public static final String KEY_CATEGORIES = "categoryId";

    public OnlineCoursesPresenter<OnlineCoursesView> presenter;

    public CourseListAdapter adapter;
    /** The filter sheet's filters, with the selections last applied. */
    public ArrayList<FilterModel> filters = new ArrayList<>();

    private EditText etSearch;
    private TextView tvEmpty;
    private String tab;
    /**
     * Null when the intent has no PARAM_CATEGORY_ID, so an absent category stays distinct from an
     * id of 0.
     */
    private Integer categoryId;
    /**
     * Ids of selections whose filter's return key is not KEY_CATEGORIES. Both sets are rebuilt on
     * each apply, and a set holds an id only once even if two filters pick it.
     */
    private final HashSet<Integer> filterIds = new HashSet<>();
    private final HashSet<Integer> categoryIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_setup);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        tab = getIntent().getStringExtra(PARAM_TAB);
        categoryId = getIntent().hasExtra(PARAM_CATEGORY_ID) ? getIntent().getIntExtra(PARAM_CATEGORY_ID, 0) : null;

        etSearch = findViewById(R.id.et_search);
        tvEmpty = findViewById(R.id.tv_empty);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action reloads. Returning false for other actions leaves
            // them to the system, and typing alone sends nothing.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            hideKeyboard();
            load(true);
            return true;
        });
        findViewById(R.id.iv_filter).setOnClickListener(v -> openFilters());

        RecyclerView list = findViewById(R.id.rv_courses);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        adapter = new CourseListAdapter(this, new ArrayList<>(), this);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll step, so the isLoading check is what stops one page being
                // asked for many times. Example: with 20 cards and last visible position 17, 17 >=
                // 20 - 3, so the next page loads.
                if (!presenter.isLoading() && presenter.hasMore()
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    load(false);
                }
            }
        });
        load(true);
        presenter.loadFilters(tab);
    }

    /** Loads the first page (initial) or the next one, with the search, tab, category and filters. */
    public void load(boolean initial) {
        // A blank or all-space search is sent as null, not as an empty keyword.
        String keyword = etSearch.getText().toString().trim();
        // The id sets are sent as copies, so a later clear in onFiltersApplied cannot change the
        // sets of a request already made.
        presenter.loadOnlineCourses(initial, keyword.isEmpty() ? null : keyword, tab, categoryId,
                new HashSet<>(filterIds), new HashSet<>(categoryIds));
    }

    private void openFilters() {
        FiltersBottomSheet sheet = new FiltersBottomSheet();
        sheet.setFilters(filters);
        sheet.setListener(this);
        sheet.show(getSupportFragmentManager(), "filters");
    }

    @Override
    public void onFiltersApplied(@NonNull ArrayList<FilterModel> applied) {
        // Kept so the sheet reopens with the selections last applied.
        filters = applied;
        filterIds.clear();
        categoryIds.clear();
        for (FilterModel filter : applied) {
            // Example: a filter with return key categoryId and selected ids 4 and 7 adds both to
            // categoryIds, while the selections of every other filter go to filterIds.
            for (NameId selected : filter.getSelectedItems().values()) {
                (KEY_CATEGORIES.equals(filter.getReturnKey()) ? categoryIds : filterIds).add(selected.getId());
            }
        }
        load(true);
    }

    @Override
    public void showCourses(boolean initial, @NonNull CourseListModel.CourseList courseList) {
        presenter.setLoading(false);
        // A first page replaces the cards, and later pages append to them.
        if (initial) adapter.clearCourses();
        adapter.addCourses(courseList.getCourses());
        // The empty text shows only when no card is left after the add, so an empty later page
        // keeps the earlier cards and the text stays hidden.
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFilters(@NonNull ArrayList<FilterModel> filters) {
        this.filters = filters;
    }

    @Override
    public void showErrorMessage(@NonNull String apiErrorMessage) {
        // Clearing the flag lets the next scroll ask for the page again.
        presenter.setLoading(false);
        showMessage(apiErrorMessage, false);
    }

    @Override
    public void onError(String message) {
        presenter.setLoading(false);
        super.onError(message);
    }

    @Override
    public void onCourseClick(@NonNull CourseBaseModel course) {
        startActivity(new Intent(this, CourseDetailActivity.class)
                .putExtra(CourseDetailActivity.PARAM_COURSE_ID, course.getId()));
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }
}
