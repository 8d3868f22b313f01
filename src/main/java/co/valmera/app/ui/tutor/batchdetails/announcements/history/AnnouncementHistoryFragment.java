/*
 * Lists notices page by page for either a course or a batch. The arguments pick the source: load
 * asks for the course's announcements when courseId is positive, and otherwise for the batch's
 * notice history. The presenter keeps the paging state (query, loading flag, more pages). refresh
 * resets that state and the rows, search sets the query and refreshes, and loadMore appends the
 * next page. Each page arrives in showNotices, which appends header and notice rows. A local
 * broadcast for a new or edited notice triggers refresh.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.history;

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

import com.google.gson.Gson;

import java.util.ArrayList;

import app.batch.announcements.history.AnnouncementHistoryMvpPresenter;
import app.batch.announcements.history.AnnouncementHistoryMvpView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;

/**
 * The notices of a batch (argument param_batch_code) or of a course (param_course_id): pages of ten
 * under date headers, each with its author line, and a search; a notice opens in AnnouncementPreviewActivity,
 * where New notice writes one; the list reloads once the background upload has sent a notice.
 */
public class AnnouncementHistoryFragment extends BaseFragment implements AnnouncementHistoryMvpView {
    public static final String PARAM_BATCH_CODE = "param_batch_code";
    public static final String PARAM_COURSE_ID = "param_course_id";

    public AnnouncementHistoryMvpPresenter<AnnouncementHistoryMvpView> presenter;

    public String batchCode;
    public int courseId;
    /** The rows shown, date headers included. */
    public final ArrayList<NoticeHistoryItem> items = new ArrayList<>();
    public LinearLayout listView;
    public TextView emptyView;
    public EditText searchView;
    public Button moreView;
    /**
     * Registered in initViews and unregistered in onDestroy with this same instance. Every
     * broadcast it gets reloads the list from page one.
     */
    public final BroadcastReceiver sent = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public static AnnouncementHistoryFragment newInstance(String batchCode, int courseId) {
        AnnouncementHistoryFragment fragment = new AnnouncementHistoryFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        // The batch screen passes -1 here, which sends load down the batch path.
        args.putInt(PARAM_COURSE_ID, courseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_announcement_history, container, false);
    }

    @Override
    public void initViews(View view) {
        getComponent().inject(this);
        presenter.attachView(this);
        listView = view.findViewById(R.id.ll_notices);
        emptyView = view.findViewById(R.id.tv_notices_empty);
        searchView = view.findViewById(R.id.et_search_notices);
        moreView = view.findViewById(R.id.b_more_notices);
        // Missing arguments act as an empty bundle, which gives a null batch code and course id 0.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        batchCode = args.getString(PARAM_BATCH_CODE);
        courseId = args.getInt(PARAM_COURSE_ID, 0);
        // Any editor action runs the search, but only the search action is reported as handled;
        // other actions also get their default handling.
        searchView.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString().trim());
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        moreView.setOnClickListener(v -> loadMore());
        view.findViewById(R.id.b_new_notice).setOnClickListener(v -> startActivity(new Intent(getContext(), AnnouncementPreviewActivity.class)
                .putExtra(AnnouncementPreviewActivity.PARAM_BATCH_CODE, batchCode)));
        // Both the new-notice and the edit-notice action refresh the list.
        IntentFilter uploaded = new IntentFilter(AttachmentUploadService.TAG_NEW_NOTICE);
        uploaded.addAction(AttachmentUploadService.TAG_EDIT_NOTICE);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(sent, uploaded);
        refresh();
    }

    /** Starts the list again from its first page. */
    public void refresh() {
        // Rows are cleared and paging is reset before load, so the request asks for the first page
        // rather than the one after the last shown.
        items.clear();
        listView.removeAllViews();
        presenter.resetPagination();
        load();
    }

    public void search(String query) {
        // An empty query is passed as null, so clearing the box and searching again reloads the
        // list with no query set.
        presenter.setSearchQuery(query.isEmpty() ? null : query);
        refresh();
    }

    public void loadMore() {
        // Ignored while a page is loading or after the last page, which keeps repeated taps from
        // requesting the same page twice.
        if (presenter.getLoadingMore() || !presenter.getHasMore()) return;
        load();
    }

    private void load() {
        // Set before the request so loadMore refuses a second one meanwhile.
        presenter.setLoadingMore(true);
        // Course id 0 (no argument) or -1 both take the batch path.
        if (courseId > 0) {
            presenter.loadAnnouncements(courseId);
        } else {
            presenter.loadNoticeHistory(batchCode);
        }
    }

    @Override
    public void showNotices(ArrayList<NoticeHistoryItem> data) {
        // addDateHeaders gets the last row already shown (null on the first page) with the new
        // page, and every row of its returned list, headers included, is appended.
        NoticeHistoryItem last = items.isEmpty() ? null : items.get(items.size() - 1);
        for (NoticeHistoryItem item : presenter.addDateHeaders(false, last, data)) {
            items.add(item);
            TextView row = new TextView(getContext());
            row.setPadding(0, 16, 0, 16);
            // Header rows show only the formatted date in bold and are not clickable.
            if (item.isHeader()) {
                row.setText(presenter.formatDate(item.getTime()));
                row.setTypeface(null, android.graphics.Typeface.BOLD);
            } else {
                row.setText(item.getDescription() + "\n" + presenter.formatAuthorLine(item.getTime(), item.getTutorName()));
                // The notice travels as JSON, and the preview parses it back into the same class
                // with Gson.
                row.setOnClickListener(v -> startActivity(new Intent(getContext(), AnnouncementPreviewActivity.class)
                        .putExtra(AnnouncementPreviewActivity.PARAM_NOTICE, new Gson().toJson(item))
                        .putExtra(AnnouncementPreviewActivity.PARAM_BATCH_CODE, batchCode)
                        .putExtra(AnnouncementPreviewActivity.PARAM_COURSE_ID, courseId)));
            }
            listView.addView(row);
        }
        // Based on every row shown, so the empty message appears only when no page has added
        // anything.
        emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        // The More button follows the presenter's flag after each page.
        moreView.setVisibility(presenter.getHasMore() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStatusUpdated() {
        // A status change reloads everything from page one.
        refresh();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(sent);
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
