/*
 * Pages counselling video titles into a plain RecyclerView. onCreate resets the presenter's offset
 * and requests the first page. A scroll listener then requests the next page whenever the last
 * visible row comes within two of the end. The presenter owns the paging state (offset, loading
 * flag, whether more remain), while the activity owns the videos list, which showVideos only
 * appends to.
 */
package co.valmera.app.ui.common.counselling;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.di.counselling.CounsellingMvpPresenter;
import app.di.counselling.CounsellingMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.counselling.CounsellingModel;
import co.valmera.app.ui.base.BaseActivity;

/**
 * The counselling videos (deeplink SCREEN_CHAMPIONS), ten a page; the next page loads as the
 * list nears its end.
 */
public class CounsellingActivity extends BaseActivity implements CounsellingMvpView {

    public CounsellingMvpPresenter<CounsellingMvpView> presenter;

    /**
     * This list grows page by page and is never cleared here, so it holds every video loaded since
     * onCreate. The adapter reads it directly by position.
     */
    public final List<CounsellingModel.CounsellingVideo> videos = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        getActivityComponent().inject(this);
        presenter.attachView(this);

        RecyclerView list = findViewById(R.id.rv_videos);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        // The adapter inflates the platform one-line row, whose root view is the TextView itself,
        // and onBindViewHolder's cast depends on that.
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(videos.get(position).getTitle());
            }

            @Override
            public int getItemCount() {
                return videos.size();
            }
        };
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page loads once the last visible position reaches size minus 2. For
                // example, with 10 videos loaded, index 8 coming into view starts the request. The
                // loading and hasMore checks keep a burst of scroll events from sending duplicate
                // requests or asking past the end.
                if (!presenter.isLoading() && presenter.hasMoreVideos()
                        && layoutManager.findLastVisibleItemPosition() >= videos.size() - 2) {
                    presenter.loadVideos();
                }
            }
        });
        // The offset is reset before the first request so that the list starts from the beginning.
        presenter.resetOffset();
        presenter.loadVideos();
    }

    @Override
    public void showVideos(CounsellingModel counsellingResponse) {
        // Each response is one page, so it is appended rather than replacing the list.
        // notifyDataSetChanged then redraws every row.
        videos.addAll(counsellingResponse.getCounsellingData().getVideosList());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // This pairs with attachView in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }
}
