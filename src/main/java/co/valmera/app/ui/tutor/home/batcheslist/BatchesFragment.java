/*
 * Shows the tutor's classroom batches in a pull-to-refresh list that can be searched, sorted and
 * opened, and reloads after a batch is created or deleted. The view fields are bound and the
 * presenter is injected and attached while the view is built. loadBatches() then asks the
 * presenter for data, which comes back through showBatches() to fill the adapter, reapply the
 * chosen sort and open any batch named in the arguments. Search text is debounced on a Timer and
 * applied on the main thread through uiHandler. applySortOrder() reads the sort label back to
 * decide the order, so the sort menu and the label share state.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.list.TotalBatchesModel;
import co.valmera.app.data.model.jwplayer.HelpVideoData;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.DrasaVexActivity;
import co.valmera.app.ui.tutor.batchdetails.students.StudentsFragment;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;
import co.thor.nzuas.R;

import app.ui.base.BaseFragment;
import app.ui.onlinepay.tabs.OnlinePayPagerAdapter;
import app.batch.online.BatchesMvpPresenter;
import app.batch.online.BatchesView;
import app.batch.online.OnlineBatchFragment;
import app.batch.online.OnlineBatchAdapter;
import app.util.AppConstants;
import app.util.AppLogger;
import app.util.DeeplinkRouter;
import app.util.CommonUtils;
import app.analytics.AnalyticsTracker;

import sdk.screen.tracking.ScreenTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Implements BatchesView so the presenter can drive the progress spinner and deliver batch data;
 * the host activity must also implement OnFragmentInteractionListener.
 */
public class BatchesFragment extends BaseFragment implements BatchesView {

    /**
     * Replaced on each non-empty query so only the latest pending filter survives; cancelled in
     * onDestroy.
     */
    public Timer searchTimer;
    /**
     * Bound to the looper of the thread that constructs the fragment, normally the main thread, so
     * posted filter calls run where the adapter and views may be touched.
     */
    public final Handler uiHandler = new Handler();

    /**
     * The host activity must implement this, as onAttach checks; refreshBatchList() is called
     * after a batch is created or deleted.
     */
    public interface OnFragmentInteractionListener {
        void refreshBatchList();
    }

    @Inject
    public BatchesMvpPresenter<BatchesView> presenter;

    public RecyclerView recyclerView;

    public BatchListAdapter adapter;
    public OnlineBatchAdapter onlineBatchAdapter;

    public TextView tv_no_batch_text;

    public TextView tv_sort_type;
    public LinearLayout ll_help_videos;
    public LinearLayout ll_help_videos_center;
    public View ll_no_batches;
    public LinearLayout ll_sort_type;
    public PopupMenu sortMenu;
    public TextView tv_batch_count;
    public SwipeRefreshLayout swipe_refresh_layout;
    public View banner_offline;

    /**
     * Read from the arguments in initViews; batchCode names a batch to open automatically once the
     * list is shown, and both values are cleared as soon as that batch is found.
     */
    public String batchCode;
    public String openTab;
    /**
     * Filled by setupHelpVideos from the presenter's list; when several entries share a type, the
     * last one wins.
     */
    public HelpVideoData bottomHelpVideo = null;
    public HelpVideoData centerHelpVideo = null;
    public SearchView svBatches;
    public LinearLayout llSearchLayout;
    public TextView tvSearch;
    public OnFragmentInteractionListener listener;
    public Timer debounceTimer;

    /**
     * Without the TO_PERFORM_API_WORK flag, onAttach leaves initialized false, so initViews does
     * not call onSetup itself.
     */
    public static BatchesFragment newInstance(String batchCode, String openTab) {
        Bundle args = new Bundle();
        args.putString("param_batch_code", batchCode);
        args.putString("param_open_tab", openTab);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the flag that onAttach copies into initialized, which lets initViews start
     * loading at once.
     */
    public static BatchesFragment newInstanceWithApiWork(String batchCode, String openTab, boolean toPerformApiWork) {
        Bundle args = new Bundle();
        args.putString("param_batch_code", batchCode);
        args.putString("param_open_tab", openTab);
        args.putBoolean("TO_PERFORM_API_WORK", toPerformApiWork);
        BatchesFragment fragment = new BatchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public final void showBatchCarousel(ArrayList<BatchList> onlineBatchList) {
        OnlinePayPagerAdapter pagerAdapter = new OnlinePayPagerAdapter(getActivity().getSupportFragmentManager());
        pagerAdapter.setPageWidth(0.8f);
        // At most the first six online batches become pages; for example, a list of 9 yields pages
        // for indexes 0 to 5.
        for (int i = 0; i < onlineBatchList.size() && i < 6; i++) {
            pagerAdapter.addFragment(OnlineBatchFragment.Companion.newInstance(onlineBatchList.get(i)));
        }
    }

    @Override
    public boolean isLoading() {
        // Reports loading only while a refresh layout exists and its isRefreshing() result is false; with no
        // layout bound this returns false.
        if (swipe_refresh_layout != null && !swipe_refresh_layout.isRefreshing()) {
            return true;
        }
        return false;
    }

    /**
     * Re-enables touch and stops the spinner; it must only run while views are bound, because
     * unbind sets swipe_refresh_layout to null.
     */
    @Override
    public void hideProgress() {
        enableTouch();
        swipe_refresh_layout.setRefreshing(false);
    }

    /**
     * Blocks touch while the spinner shows; the same bound-view rule as hideProgress applies.
     */
    @Override
    public void showProgress() {
        disableTouch();
        swipe_refresh_layout.setRefreshing(true);
    }

    /**
     * The order matters: ButterKnife fills the view fields first, then injection supplies the
     * presenter, which can only be attached once it exists. The returned Unbinder is handed to
     * setUnbinder.
     */
    public final void setupViews(View root) {
        setUnbinder(ButterKnife.bind(this, root));
        getComponent().inject(this);
        presenter.attachView(this);
        setParentView((ViewGroup) root);
    }

    /**
     * Does nothing while injection has not supplied a presenter; otherwise it records the screen,
     * requests batches and sets the loading flag that initViews checks through isLoadingState().
     */
    @Override
    public void onSetup() {
        if (presenter != null) {
            ScreenTracker.trackScreen("SCREEN_BATCH_DETAILS");
            presenter.loadBatches();
            setLoading(true);
        }
    }

    /**
     * Filtering with an empty string brings back the full list; this does nothing before initViews
     * creates the adapter.
     */
    public void clearSearchFilter() {
        if (adapter != null) {
            adapter.getFilter().filter("");
        }
    }

    /**
     * Finds batchCode in the adapter's current list and simulates a tap on that row's card view.
     * Both pending values are cleared once a match is found or an exception occurs, so a found
     * batch is tried only once; if no row matches, they stay set for the next showBatches.
     */
    public final void openPendingBatch() {
        try {
            ArrayList<BatchList> batchList;
            batchList = adapter.getBatches();
            if (batchCode != null) {
                for (int i = 0; i < batchList.size(); i++) {
                    if (batchList.get(i).getBatchCode().equals(batchCode)) {
                        // findViewHolderForAdapterPosition returns null for rows that are not laid
                        // out, so a match far below the visible rows is cleared without a click.
                        if (recyclerView.findViewHolderForAdapterPosition(i) != null && recyclerView.findViewHolderForAdapterPosition(i).itemView != null)
                            recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.card_view).performClick();
                        batchCode = null;
                        openTab = null;
                        return;
                    }
                }
            }

        } catch (Exception e) {
            AppLogger.logInfo("Handle notification ERROR : ");
            batchCode = null;
            openTab = null;
            e.printStackTrace();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1231 is the request code used when CreateBatchActivity is started, and 1011 the one used
        // when BatchDetailsActivity is started. A successful create or a RESULT_BATCH_DELETED
        // result both notify the host and reload; other results are ignored.
        if (requestCode == 1231) {
            if (resultCode == Activity.RESULT_OK) {
                listener.refreshBatchList();
                presenter.loadBatches();
            }
        } else if (requestCode == 1011 && resultCode == DrasaVexActivity.RESULT_BATCH_DELETED) {
            listener.refreshBatchList();
            presenter.loadBatches();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when the host lacks the callback, since onActivityResult calls listener
        // without a null check.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        // Copies TO_PERFORM_API_WORK into initialized, false when absent, which initViews checks
        // before it calls onSetup.
        if (getArguments() != null) {
            initialized = getArguments().getBoolean("TO_PERFORM_API_WORK", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_batch_list, container, false);
        setupViews(view);
        return view;
    }


    @Override
    public void onDestroy() {
        // Detaches the presenter and drops the host reference before the superclass teardown.
        if (presenter != null) {
            presenter.onDetach();
        }
        listener = null;

        // Cancels the debounce timer and the search timer.
        if (debounceTimer != null) {
            debounceTimer.cancel();
        }
        if (searchTimer != null) searchTimer.cancel();

        super.onDestroy();
    }

    public void onSearchClicked() {
        // Acts only while the search view is collapsed, hiding the placeholder label and expanding
        // the field; taps while it is expanded do nothing.
        if (svBatches.isIconified()) {
            tvSearch.setVisibility(View.GONE);
            svBatches.setIconified(false);
        }
    }

    public void onSortBatchListClicked() {
        sortMenu.show();
    }

    public void onAddBatchClicked() {
        // Without an injected presenter the tap is ignored. Premium tutors open
        // CreateBatchActivity under request code 1231, which onActivityResult watches, and others
        // get the upgrade dialog.
        if (presenter == null) {
            return;
        }
        if (presenter.isPremium()) {
            AppConstants.trackEvent(getActivity(), "Batch add icon click");
            startActivityForResult(new Intent(getActivity(), CreateBatchActivity.class), 1231);
        } else {
            new UpgradeProTutorFragment().showDialog(getChildFragmentManager(), UpgradeProTutorFragment.TAG);
        }
    }

    @Override
    public void initViews(View view) {
        // Get batchCode from the fragment arguments
        batchCode = getArguments().getString("param_batch_code");
        openTab = getArguments().getString("param_open_tab");

        tv_no_batch_text.setText("Add your first batch");
        // The add-batch button: creating a batch, or the upgrade prompt.
        view.findViewById(R.id.b_add_batch).setOnClickListener(v -> onAddBatchClicked());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BatchListAdapter(getActivity(), new ArrayList<>());
        // Whenever the adapter reports a change, the count label is reset to the adapter's current
        // item count.
        adapter.setCountListener(() -> updateBatchCount(adapter.getItemCount()));
        adapter.setItemClickListener((batchList, toShowStudents) -> {
            // Analytics failures are caught and logged, so opening the batch still goes ahead.
            try {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("batchId", batchList.getBatchId());
                properties.put("batchCode", batchList.getBatchCode());
                properties.put("batchName", batchList.getName());
                AnalyticsTracker.Companion.trackBatchOpened(requireContext(), properties);
            } catch (Exception e) {
                CommonUtils.logCrash(e);
            }
            // toShowStudents forces the students tab; otherwise the tab from the arguments is
            // used, which is null once openPendingBatch has cleared it.
            if (toShowStudents) {
                openBatchDetails(batchList, StudentsFragment.TAG);
            } else {
                openBatchDetails(batchList, openTab);
            }
        });

        onlineBatchAdapter = new OnlineBatchAdapter(getActivity(), new ArrayList<>());
        // The classroom adapter is shown by default; showBatches may swap adapters later.
        recyclerView.setAdapter(adapter);

        // Reloads only when isLoading() returns false. Collapsing the search view with
        // setIconified(true) also clears any typed query.
        swipe_refresh_layout.setOnRefreshListener(() -> {
            if (!isLoading()) {
                presenter.loadBatches();
                if (svBatches != null) {
                    svBatches.setIconified(true);
                }
            }
        });

        setupSearchView();
        // Created after setupSearchView registers its listener; the listener touches the timer
        // only once non-empty text is typed.
        searchTimer = new Timer();
        setupSortMenu();
        setupHelpVideos();

        // Starts loading here only when the arguments asked for immediate work and the loading
        // flag set by onSetup is not already on.
        if (initialized && !isLoadingState()) {
            onSetup();
        }
    }

    public final void setupHelpVideos() {
        // When the presenter returns no list, nothing here runs, including the click listeners
        // below.
        if (presenter.getHelpVideos() != null) {
            for (HelpVideoData data : presenter.getHelpVideos()) {
                if (data != null) {
                    if (data.getType().equals(AppConstants.HelpVideoType.HOME_BOTTOM.getValue())) {
                        bottomHelpVideo = data;
                    }
                    if (data.getType().equals(AppConstants.HelpVideoType.HOME_CENTER.getValue())) {
                        centerHelpVideo = data;
                    }
                }
            }
            // A help button shows only while a video of its type was found and the trial is
            // active; otherwise it is hidden.
            if (bottomHelpVideo != null && presenter.isTrialActive()) {
                ll_help_videos.setVisibility(View.VISIBLE);
                ((TextView) ll_help_videos.findViewById(R.id.tv_help_text)).setText(bottomHelpVideo.getButtonText());
            } else {
                ll_help_videos.setVisibility(View.GONE);
            }

            if (centerHelpVideo != null && presenter.isTrialActive()) {
                ll_help_videos_center.setVisibility(View.VISIBLE);
                ((TextView) ll_help_videos_center.findViewById(R.id.tv_help_text)).setText(centerHelpVideo.getButtonText());
            } else {
                ll_help_videos_center.setVisibility(View.GONE);
            }

            // The listeners are attached whether or not the layouts are visible, and each passes
            // the video picked above.
            ll_help_videos.setOnClickListener(v -> DeeplinkRouter.INSTANCE.openHelpVideo(getActivity(), bottomHelpVideo));
            ll_help_videos_center.setOnClickListener(v -> DeeplinkRouter.INSTANCE.openHelpVideo(getActivity(), centerHelpVideo));
        }
    }

    public final void setupSortMenu() {
        // Anchored to the sort row, so the menu pops up beside it when onSortBatchListClicked()
        // shows it.
        sortMenu = new PopupMenu(getActivity(), ll_sort_type);
        sortMenu.getMenuInflater().inflate(R.menu.menu_batches_sort, sortMenu.getMenu());
        // Each option updates both the label and the order; applySortOrder later reads that label
        // to reapply the order after a reload. Unknown items return false and are left unhandled.
        sortMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.sort_option_batch_name:
                    tv_sort_type.setText(R.string.sort_by_batch_name);
                    adapter.sortByName();
                    return true;

                case R.id.sort_option_course_name:
                    tv_sort_type.setText(R.string.sort_by_course_name);
                    adapter.sortByCourseName();
                    return true;
            }
            return false;
        });
    }

    public final void setupSearchView() {

        // Paints the search field's plate white.
        svBatches.findViewById(R.id.search_plate).setBackgroundColor(getResources().getColor(R.color.white));

        svBatches.setOnSearchClickListener(v -> {
            tvSearch.setVisibility(View.GONE);
        });

        // Returning false lets the SearchView run its default close after the placeholder label is
        // restored.
        svBatches.setOnCloseListener(() -> {
            tvSearch.setVisibility(View.VISIBLE);
            return false;
        });

        svBatches.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String query) {
                // An empty query resets the filter at once, with no delay, but only while the view
                // has a width above zero.
                if (TextUtils.isEmpty(query)) {
                    if (svBatches.getWidth() > 0)
                        adapter.getFilter().filter("");

                } else {
                    // Each keystroke cancels the previous timer and schedules a new one, so the
                    // filter runs once, 500 ms after typing stops. For example, typing "ma" and
                    // then "mat" within 500 ms filters only on "mat". A cancelled Timer cannot
                    // schedule again, so a new instance is needed each time.
                    searchTimer.cancel();
                    searchTimer = new Timer();
                    searchTimer.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    // TimerTask runs on the Timer's own background thread, so the
                                    // filter call is posted to uiHandler to reach the main thread.
                                    uiHandler.post(() -> adapter.getFilter().filter(query));
                                }
                            },
                            500
                    );
                }
                // Returning true marks the text change as handled by this listener.
                return true;
            }
        });
    }

    public final void openBatchDetails(BatchList batchList, String tab) {
        Intent intent = new Intent(getActivity(), BatchDetailsActivity.class);
        intent.putExtra("PARAM_BATCH_CODE", batchList.getBatchCode());
        // A null or empty tab is left out of the extras; the result comes back under request code
        // 1011, which onActivityResult checks for deletion.
        if (!TextUtils.isEmpty(tab)) {
            intent.putExtra("param_open_tab", tab);
        }
        startActivityForResult(intent, 1011);
    }


    /**
     * Chooses which adapter and empty state to show, then reapplies the sort order and tries to
     * open the pending batch.
     */
    public @Override
    void showBatches(TotalBatchesModel.TotalBatches model) {
        if (model.getOnlineBatchList() != null) {
            model.getOnlineBatchList().clear(); //disabling
        }
        if (model.getOnlineBatchList() != null && model.getOnlineBatchList().size() >= 1) {
            if (model.getBatchesList() != null && model.getBatchesList().size() >= 1) {
                ll_no_batches.setVisibility(View.GONE);
                banner_offline.setVisibility(View.VISIBLE);
                setOnlineBatchCount(model.getOnlineBatchList().size());
                showBatchCarousel(model.getOnlineBatchList());
                updateBatchCount(model.getBatchesList().size());
                adapter.replaceBatches(model.getBatchesList());
                recyclerView.setAdapter(adapter);
            } else {
                adapter.clearBatches();
                banner_offline.setVisibility(View.GONE);
                ll_no_batches.setVisibility(View.GONE);
                onlineBatchAdapter.clearBatches();
                onlineBatchAdapter.addBatches(model.getOnlineBatchList());
                recyclerView.setAdapter(onlineBatchAdapter);
            }
        } else if (model.getBatchesList() != null && model.getBatchesList().size() >= 1) {
            ll_no_batches.setVisibility(View.GONE);
            banner_offline.setVisibility(View.VISIBLE);
            updateBatchCount(model.getBatchesList().size());
            adapter.replaceBatches(model.getBatchesList());
            recyclerView.setAdapter(adapter);
        } else {
            ll_no_batches.setVisibility(View.VISIBLE);
            banner_offline.setVisibility(View.GONE);
            adapter.clearBatches();
        }
        applySortOrder();
        // Posting to the RecyclerView defers openPendingBatch until the queued work, such as
        // laying out the new items, has had a chance to run, so their view holders can be found.
        recyclerView.post(this::openPendingBatch);
    }

    public final void setOnlineBatchCount(int sz) {
    }

    /**
     * Uses the singular only for exactly one: 1 gives "1 CLASSROOM BATCH", while 0 and 3 give "0
     * CLASSROOM BATCHES" and "3 CLASSROOM BATCHES". Locale.ENGLISH fixes the digit format.
     */
    public final void updateBatchCount(int sz) {
        if (sz == 1) {
            tv_batch_count.setText(String.format(Locale.ENGLISH, "%d CLASSROOM BATCH", sz));
        } else {
            tv_batch_count.setText(String.format(Locale.ENGLISH, "%d CLASSROOM BATCHES", sz));
        }
    }

    public void setupHomeSearchListener() {
        // Routes the home screen's search text to this list only when the title passed in matches
        // the batches tab. A host that is not a BaseHomeActivity fails the cast, which is logged
        // rather than thrown.
        try {
            ((BaseHomeActivity) getActivity()).setOnSearchListener((title, query) -> {
                if (title.equals(getString(R.string.view_pager_home_batches))) {
                    adapter.getFilter().filter(query);
                }
            });
        } catch (Exception e) {
            CommonUtils.logCrash(e);
        }
    }

    public final void applySortOrder() {
        // The batch-name label sorts by name and the course-name label sorts by course. Any other
        // label text is replaced with the batch-name label, and the list is sorted by name.
        if (tv_sort_type.getText().equals(getString(R.string.sort_by_batch_name))) {
            adapter.sortByName();
        } else if (tv_sort_type.getText().equals(getString(R.string.sort_by_course_name))) {
            adapter.sortByCourseName();
        } else {
            tv_sort_type.setText(getString(R.string.sort_by_batch_name));
            adapter.sortByName();
        }
    }

}
