/*
 * Binds the fragment's view fields to views in its layout by id, and wires two click targets, the
 * sort row and the search area, to the fragment's handlers. The constructor does all the binding
 * at once and throws an exception that names the field when a required view is missing. unbind()
 * reverses this by nulling every bound field and detaching both listeners, and it may run only
 * once.
 */
package co.valmera.app.ui.tutor.home.batcheslist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.thor.nzuas.R;

public class BatchesFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null target means the bindings are already released.
     */
    public BatchesFragment target;

    /**
     * Kept so that unbind() can remove the sort row's click listener.
     */
    public View sortTypeView;

    public View searchLayoutView;

    public BatchesFragment_ViewBinding(final BatchesFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_batches, "field 'recyclerView'", RecyclerView.class);
        target.tv_batch_count = Utils.findRequiredViewAsType(source, R.id.tv_batch_count, "field 'tv_batch_count'", TextView.class);
        target.tv_sort_type = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tv_sort_type'", TextView.class);
        // The sort row is looked up once and used both as the ll_sort_type field and as the click
        // target that opens the sort menu.
        view = Utils.findRequiredView(source, R.id.ll_sort_type, "field 'll_sort_type' and method 'onSortBatchListClicked'");
        target.ll_sort_type = Utils.castView(view, R.id.ll_sort_type, "field 'll_sort_type'", LinearLayout.class);
        sortTypeView = view;
        // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the
        // current one has finished posting, so a double tap opens the menu once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSortBatchListClicked();
            }
        });
        target.ll_no_batches = Utils.findRequiredView(source, R.id.ll_no_batches, "field 'll_no_batches'");
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
        target.tv_no_batch_text = Utils.findRequiredViewAsType(source, R.id.tv_no_batch_text, "field 'tv_no_batch_text'", TextView.class);
        target.banner_offline = Utils.findRequiredView(source, R.id.banner, "field 'banner_offline'");
        target.ll_help_videos_center = Utils.findRequiredViewAsType(source, R.id.ll_help_videos_center, "field 'll_help_videos_center'", LinearLayout.class);
        target.ll_help_videos = Utils.findRequiredViewAsType(source, R.id.ll_help_videos, "field 'll_help_videos'", LinearLayout.class);
        target.svBatches = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'svBatches'", SearchView.class);
        target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.layout_search_container, "field 'llSearchLayout'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        // The search area has no field; it is looked up only so its clicks can reach
        // onSearchClicked().
        view = Utils.findRequiredView(source, R.id.layout_search, "method 'onSearchClicked'");
        searchLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BatchesFragment target = this.target;
        // A second call throws, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tv_batch_count = null;
        target.tv_sort_type = null;
        target.ll_sort_type = null;
        target.ll_no_batches = null;
        target.swipe_refresh_layout = null;
        target.tv_no_batch_text = null;
        target.banner_offline = null;
        target.ll_help_videos_center = null;
        target.ll_help_videos = null;
        target.svBatches = null;
        target.llSearchLayout = null;
        target.tvSearch = null;

        // Removing the listeners drops the anonymous listeners, which hold the fragment through
        // the captured target.
        sortTypeView.setOnClickListener(null);
        sortTypeView = null;
        searchLayoutView.setOnClickListener(null);
        searchLayoutView = null;
    }
}
