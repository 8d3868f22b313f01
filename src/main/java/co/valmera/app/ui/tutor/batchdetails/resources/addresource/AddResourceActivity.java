/*
 * Collects one YouTube video and its tags and asks the presenter to add it. onCreate sets up the
 * presenter from the intent extras and hands it the tag list before any tags load. Find asks the
 * presenter to look the video up, and showYoutubeItem or onVideoNotFound report the answer. Add is
 * allowed only once the presenter holds a found video; onResourceAdded then sets the result and
 * closeScreen finishes the screen.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.addresource;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.util.DateUtils;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.freeresources.RowAdapter;
import youtube.addresource.AddResourcePresenter;
import youtube.addresource.AddResourceView;

/**
 * Adds a YouTube video as a resource: of the batch in PARAM_BATCH, or a free video when there is
 * none (into the folder PARAM_FOLDER_ID, 0 for the top). Find looks the link's video up; the tags
 * tapped are added with it; Add posts it and closes the screen with RESULT_OK.
 */
public class AddResourceActivity extends BaseActivity implements AddResourceView {
    public static final String PARAM_BATCH = "PARAM_BATCH";
    public static final String PARAM_FOLDER_ID = "PARAM_FOLDER_ID";

    public AddResourcePresenter<AddResourceView> presenter;

    public final ArrayList<NameId> tags = new ArrayList<>();
    public EditText urlView;
    public TextView videoView;
    public TextView selectedTagsView;
    public RecyclerView tagsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_resource);
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // A missing extra leaves batch null, which marks the video as free.
        BatchBaseModel batch = getIntent().getParcelableExtra(PARAM_BATCH);
        presenter.setBatch(batch);
        presenter.setFreeResource(batch == null);
        presenter.setParentFolderId(getIntent().getIntExtra(PARAM_FOLDER_ID, 0));
        // The presenter gets the same list object the tag adapter shows. showTags refills it in
        // place and taps toggle its items, so this reference stays current.
        presenter.setSelectedTags(tags);
        urlView = findViewById(R.id.et_video_url);
        videoView = findViewById(R.id.tv_video);
        selectedTagsView = findViewById(R.id.tv_selected_tags);
        tagsView = findViewById(R.id.rv_tags);
        tagsView.setLayoutManager(new LinearLayoutManager(this));
        tagsView.setAdapter(new RowAdapter<>(tags, (holder, tag) -> {
            holder.name.setText(tag.getName());
            holder.setDetail(tag.isSelected() ? getString(R.string.res_tag_selected) : null);
        }, (tag, holder) -> {
            // Selection lives on the NameId itself. After each tap the adapter is rebound and the
            // summary line is rebuilt from the presenter.
            tag.setSelected(!tag.isSelected());
            tagsView.getAdapter().notifyDataSetChanged();
            selectedTagsView.setText(presenter.getSelectedTagNames());
        }, null));
        // The trimmed link goes through DateUtils.generateVideoId before the lookup.
        findViewById(R.id.b_find_video).setOnClickListener(v ->
                presenter.fetchYoutubeVideo(DateUtils.generateVideoId(urlView.getText().toString().trim())));
        findViewById(R.id.b_add_resource).setOnClickListener(v -> {
            // No video has been found yet, so the link field shows an error instead of posting.
            if (presenter.getYoutubeItem() == null) {
                urlView.setError(getString(R.string.res_find_video_first));
            } else {
                // Posts the link text as it reads now, trimmed, not the text it held when Find was
                // pressed.
                presenter.addResource(urlView.getText().toString().trim());
            }
        });
        presenter.loadTags();
    }

    @Override
    public void showYoutubeItem(YoutubeItem youtubeItem) {
        // Title and duration go into the found-video text exactly as the item gives them.
        videoView.setText(getString(R.string.res_video_found, youtubeItem.getSnippet().getTitle(),
                youtubeItem.getContentDetails().getDuration()));
    }

    @Override
    public void onVideoNotFound() {
        // Drops any earlier found video so Add can't post it for a link that wasn't found.
        presenter.setYoutubeItem(null);
        videoView.setText(null);
        urlView.setError(getString(R.string.res_video_not_found));
    }

    @Override
    public void showTags(ArrayList<NameId> tagList) {
        tags.clear();
        if (tagList != null) tags.addAll(tagList);
        tagsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResourceAdded() {
        Toast.makeText(this, R.string.res_video_added, Toast.LENGTH_SHORT).show();
        // The result is set here, but the screen closes only on closeScreen; ResourcesFragment
        // reloads on return whatever the result.
        setResult(RESULT_OK);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        // presenter is null if injection never happened, hence the check.
        if (presenter != null) presenter.onDetach();
        super.onDestroy();
    }
}
