/*
 * Shows a batch's homework as a paged list of plain TextView rows added by hand to a LinearLayout,
 * with month header rows that the presenter inserts into each page. The presenter holds the paging
 * state, the loading flag, the search query and the batch code. The fragment keeps the shown rows
 * in items and the matching views in listView, and always changes both together. refresh and
 * search start again from the first page, loadMore asks for the next one, and showHomeworks is the
 * presenter's callback that appends each result.
 */
package co.valmera.app.ui.tutor.batchdetails.homework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import app.batch.homework.mvp.HomeworkMvpPresenter;
import app.batch.homework.mvp.HomeworkMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.homework.HomeworkItem;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.student.batchdetails.homework.StudentHomeworkDetailActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.createupdate.create.AddHomeworkActivity;
import co.valmera.app.ui.tutor.batchdetails.homework.detail.HomeworkDetailActivity;

/**
 * A batch's homework tab (argument param_batch_code): pages of ten under month headers, a search,
 * and a row opens the homework's details (a student's or parent's, their own view of it); the tutor
 * adds a homework, and the list reloads once the background upload has saved one.
 */
public class HomeworkFragment extends BaseFragment implements HomeworkMvpView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";

    public HomeworkMvpPresenter<HomeworkMvpView> presenter;

    /** The rows shown, month headers included. */
    public final ArrayList<HomeworkItem> items = new ArrayList<>();
    public LinearLayout listView;
    public TextView emptyView;
    public EditText searchView;
    public Button moreView;
    /**
     * Read once in initViews from the data manager; it decides whether the add button shows and
     * which detail screen a row opens.
     */
    public boolean tutor;
    /**
     * Registered in initViews for both upload tags and removed in onDestroy; each broadcast
     * reloads from the first page, drops the pages already loaded and keeps the current search
     * query.
     */
    public final BroadcastReceiver uploaded = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public static HomeworkFragment newInstance(String batchCode) {
        HomeworkFragment fragment = new HomeworkFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    @Override
    public void initViews(View view) {
        // Injection is what sets presenter, so it has to come before attachView and every other
        // presenter call below.
        getComponent().inject(this);
        presenter.attachView(this);
        listView = view.findViewById(R.id.ll_homeworks);
        emptyView = view.findViewById(R.id.tv_homework_empty);
        searchView = view.findViewById(R.id.et_search_homework);
        moreView = view.findViewById(R.id.b_more_homework);
        // Runs a search on any editor action, and an empty query clears the filter, but the event
        // counts as consumed only for the search key.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        moreView.setOnClickListener(v -> loadMore());
        tutor = ((ValmeraApplication) requireActivity().getApplication()).dataManager.isTutor();
        view.findViewById(R.id.b_add_homework).setVisibility(tutor ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.b_add_homework).setOnClickListener(v -> startActivity(new Intent(getContext(), AddHomeworkActivity.class)
                .putExtra(AddHomeworkActivity.PARAM_BATCH_CODE, presenter.getBatchCode())));
        IntentFilter saved = new IntentFilter(AttachmentUploadService.TAG_CREATE_TUTOR_HOMEWORK);
        saved.addAction(AttachmentUploadService.TAG_UPDATE_HOMEWORK);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(uploaded, saved);
        // Set before refresh because the first load, the add button and each row's extras all read
        // the batch code back from the presenter; with no arguments it is null.
        presenter.setBatchCode(getArguments() == null ? null : getArguments().getString(PARAM_BATCH_CODE));
        refresh();
    }

    /** Starts the list again from its first page. */
    public void refresh() {
        // Clearing both lists keeps items and listView index-aligned, and resetting pagination
        // makes the next load fetch the first page again.
        items.clear();
        listView.removeAllViews();
        presenter.resetPagination();
        presenter.setLoading(true);
        presenter.loadHomeworks();
    }

    public void search(String query) {
        presenter.setSearchQuery(query.isEmpty() ? null : query);
        refresh();
    }

    public void loadMore() {
        // Ignores taps while a page is loading or after the last page, so repeated taps do not
        // start a second load.
        if (presenter.isLoading() || !presenter.hasMoreItems()) return;
        presenter.setLoading(true);
        presenter.loadHomeworks();
    }

    @Override
    public void showHomeworks(ArrayList<HomeworkItem> homeworks) {
        // The last row already shown, or null on the first page, goes to insertDateHeaders with
        // the new page, and every row it returns is appended, headers included.
        HomeworkItem last = items.isEmpty() ? null : items.get(items.size() - 1);
        for (HomeworkItem item : presenter.insertDateHeaders(last, homeworks)) {
            items.add(item);
            listView.addView(row(item));
        }
        // Checked after appending, so the empty text shows only when the whole list has no rows,
        // not just this page.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        moreView.setVisibility(presenter.hasMoreItems() ? View.VISIBLE : View.GONE);
    }

    private View row(HomeworkItem item) {
        TextView row = new TextView(getContext());
        row.setPadding(0, 16, 0, 16);
        if (item.isHeader()) {
            row.setText(presenter.formatTimestamp(item.getSubmissionDate(), "MMM yyyy"));
            row.setTypeface(null, android.graphics.Typeface.BOLD);
        } else {
            row.setText(item.getTitle() + " · " + presenter.formatTimestamp(item.getSubmissionDate(), "dd MMM"));
            // Tutors get HomeworkDetailActivity and everyone else gets
            // StudentHomeworkDetailActivity; both are sent HomeworkDetailActivity's extra keys.
            row.setOnClickListener(v -> startActivity(new Intent(getContext(), tutor ? HomeworkDetailActivity.class : StudentHomeworkDetailActivity.class)
                    .putExtra(HomeworkDetailActivity.PARAM_BATCH_CODE, presenter.getBatchCode())
                    .putExtra(HomeworkDetailActivity.PARAM_HW_ID, item.getHomeworkId())));
        }
        return row;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(uploaded);
        // presenter is set only by the injection in initViews, so it can still be null here.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
