/*
 * Drives a batch's resources tab through its presenter. initViews decides from the batch code
 * whether it works on the free-video root or on a batch, fetches tags for a batch, and calls load.
 * load clears items and asks for one of three listings. The presenter answers with
 * showFreeResources, which replaces the list, or with showResources, which appends a page and its
 * total so the scroll listener can fetch more. A child screen returning with REQUEST_CHANGE, a
 * hide toggle, a folder delete and a retry all end in load, so the screen refetches rather than
 * patching items.
 */
package co.valmera.app.ui.tutor.batchdetails.resources;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.tutor.batchdetails.resources.ResourcesPresenter;
import app.tutor.batchdetails.resources.ResourcesView;
import app.ui.base.BaseFragment;
import co.thor.nzuas.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItem;
import co.valmera.app.ui.common.freeresources.RowAdapter;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;

/**
 * A batch's resources tab: the batch's tags, then its top folders and videos. A tag shows the
 * batch's videos with that tag instead, a page at a time (tap it again for the folders). A folder
 * opens its folder screen; a long press renames it. A video plays; a long press hides it from the
 * students or shows it again. Each row's delete control deletes it; Add video adds a YouTube video
 * to the batch; New folder adds a folder. The batch code comes in the argument PARAM_BATCH_CODE; without
 * one it shows the free videos' top folders and videos (the presenter's root folder), with no tags.
 */
public class ResourcesFragment extends BaseFragment implements ResourcesView {
    public static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    /**
     * One request code serves adding a video, creating a folder and opening a folder, since all
     * three only need a reload on return.
     */
    public static final int REQUEST_CHANGE = 331;

    public ResourcesPresenter<ResourcesView> presenter;

    /**
     * Filled in place by showTags; the tag adapter holds this same list.
     */
    public final ArrayList<NameId> tags = new ArrayList<>();
    /** Folders and videos, in that order, or the selected tag's videos. */
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * Null shows folders and videos; when set, the list shows that tag's videos. Tag rows compare
     * against it by identity.
     */
    public NameId selectedTag;
    /**
     * Total reported with the last page of tag videos; the scroll listener stops fetching once
     * items reaches it.
     */
    public int totalCount;
    public RecyclerView tagsView;
    public RecyclerView itemsView;

    public static ResourcesFragment newInstance(String batchCode) {
        ResourcesFragment fragment = new ResourcesFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_BATCH_CODE, batchCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_batch_resources, container, false);
    }

    @Override
    public void initViews(View view) {
        tagsView = view.findViewById(R.id.rv_resource_tags);
        itemsView = view.findViewById(R.id.rv_resources);
        getComponent().inject(this);
        presenter.attachView(this);
        // No batch code means the free-video root; tags and the batch model are used only
        // otherwise.
        presenter.setRootFolder(requireArguments().getString(PARAM_BATCH_CODE) == null);
        if (!presenter.isRootFolder()) {
            BatchBaseModel batch = new BatchBaseModel();
            batch.setBatchCode(requireArguments().getString(PARAM_BATCH_CODE));
            presenter.setBatch(batch);
        }
        tagsView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagsView.setAdapter(new RowAdapter<>(tags, (holder, tag) -> {
            holder.name.setText(tag.getName());
            // Identity check: only the exact object stored in selectedTag shows as selected.
            holder.setDetail(tag == selectedTag ? getString(R.string.res_tag_selected) : null);
        }, (tag, holder) -> selectTag(tag), null));
        itemsView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemsView.setAdapter(new ResourcesAdapter(items, this::bindRow, (item, holder) -> open(item), (item, holder) -> delete(item)));
        itemsView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Fetches the next page only when four things hold: tag mode is on, the list can't
                // scroll further down, fewer items are shown than the total, and no page is in
                // flight. For example, 20 of 45 shown at the bottom asks for more, while at 45 of
                // 45 it stops.
                if (selectedTag != null && !recyclerView.canScrollVertically(1) && items.size() < totalCount && !isLoading()) {
                    // Set before the request and cleared in showResources, so reaching the bottom
                    // once sends one request even as scroll events keep arriving.
                    loading = true;
                    presenter.fetchResources(String.valueOf(selectedTag.getId()), ResourcesAdapter.ResourceSortType.LATEST);
                }
            }
        });
        view.findViewById(R.id.b_add_resource).setOnClickListener(v -> startActivityForResult(
                new Intent(getContext(), AddResourceActivity.class).putExtra(AddResourceActivity.PARAM_BATCH, presenter.getBatch()),
                REQUEST_CHANGE));
        // The folder type follows the mode, and the batch code extra is null at the root.
        view.findViewById(R.id.b_new_folder).setOnClickListener(v -> startActivityForResult(new Intent(getContext(), NewFolderActivity.class)
                .putExtra(NewFolderActivity.PARAM_TYPE, presenter.isRootFolder() ? NewFolderActivity.TYPE_FREE_VIDEOS : NewFolderActivity.TYPE_BATCH)
                .putExtra(NewFolderActivity.PARAM_BATCH_CODE, requireArguments().getString(PARAM_BATCH_CODE)), REQUEST_CHANGE));
        if (!presenter.isRootFolder()) presenter.fetchTags();
        load();
    }

    /**
     * Clears the list first so a new listing never mixes with the old one. It then picks the
     * request: the root listing, the batch's folders and videos, or a tag's first page.
     */
    public void load() {
        items.clear();
        itemsView.getAdapter().notifyDataSetChanged();
        if (presenter.isRootFolder()) {
            presenter.refreshResources();
        } else if (selectedTag == null) {
            presenter.fetchFreeResources(presenter.getBatch().getBatchCode(), "0");
        } else {
            // Paging restarts for each tag listing, since items was just emptied.
            presenter.resetPaging();
            presenter.fetchResources(String.valueOf(selectedTag.getId()), ResourcesAdapter.ResourceSortType.LATEST);
        }
    }

    public void selectTag(NameId tag) {
        // Tapping the selected tag again clears it and goes back to folders and videos; tapping
        // another tag switches to that one.
        selectedTag = tag == selectedTag ? null : tag;
        // Rebinds every tag row so the selected marker moves.
        tagsView.getAdapter().notifyDataSetChanged();
        load();
    }

    private void bindRow(RowAdapter.RowHolder holder, Object item) {
        if (item instanceof FreeResourceV2ApiModel.Folder) {
            FreeResourceV2ApiModel.Folder folder = (FreeResourceV2ApiModel.Folder) item;
            holder.name.setText(folder.getName());
            String tagNames = presenter.joinNames(folder.getTags());
            // The label reads Folder alone, or Folder · followed by the joined tag names when
            // there are any.
            holder.setDetail(tagNames.isEmpty() ? getString(R.string.res_folder) : getString(R.string.res_folder) + " · " + tagNames);
            holder.itemView.setOnLongClickListener(v -> {
                rename(folder);
                return true;
            });
        } else {
            ResourceItem video = (ResourceItem) item;
            holder.name.setText(video.getTitle());
            String length = presenter.formatTime(video.getDuration());
            // Hidden videos get the hidden label after their formatted length.
            holder.setDetail(video.isHidden() ? length + " · " + getString(R.string.res_hidden) : length);
            // Rows are recycled, so a root video row must drop any long press left over from a
            // folder or batch video bound there before.
            if (!presenter.isRootFolder()) holder.itemView.setOnLongClickListener(v -> {
                // Sends the video's id and its current hidden state; onActiveChanged then reloads
                // the list.
                presenter.updateActive(video.getId(), video.isHidden());
                return true;
            });
            else holder.itemView.setOnLongClickListener(null);
        }
    }

    public void open(Object item) {
        if (item instanceof FreeResourceV2ApiModel.Folder) {
            // Started for a result so that returning from the folder reloads this list.
            startActivityForResult(new Intent(getContext(), MultilevelFolderDetailsActivity.class)
                    .putExtra(MultilevelFolderDetailsActivity.PARAM_FOLDER_ID, ((FreeResourceV2ApiModel.Folder) item).getId())
                    .putExtra(MultilevelFolderDetailsActivity.PARAM_BATCH, presenter.getBatch()), REQUEST_CHANGE);
        } else {
            ResourceItem video = (ResourceItem) item;
            // A video doesn't change the list, so it uses plain startActivity. The source is free
            // at the root and batch otherwise.
            startActivity(new Intent(getContext(), PlayVideoActivity.class)
                    .putExtra(PlayVideoActivity.PARAM_VIDEO_ID, video.getVideoId())
                    .putExtra(PlayVideoActivity.PARAM_SOURCE, presenter.isRootFolder() ? "free" : "batch")
                    .putExtra(PlayVideoActivity.PARAM_SOURCE_ID, video.getId()));
        }
    }

    public void delete(Object item) {
        if (item instanceof FreeResourceV2ApiModel.Folder) {
            presenter.deleteFolder(((FreeResourceV2ApiModel.Folder) item).getId(), true);
        } else {
            presenter.deleteResource(((ResourceItem) item).getId());
        }
    }

    public void rename(FreeResourceV2ApiModel.Folder folder) {
        EditText name = new EditText(getContext());
        name.setText(folder.getName());
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.res_rename_folder)
                .setView(name)
                .setPositiveButton(R.string.res_save, (dialog, which) -> presenter.renameFolder(folder.getId(), name.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code, including a cancelled child screen.
        if (requestCode == REQUEST_CHANGE) load();
    }

    @Override
    public void showTags(ArrayList<NameId> tagList) {
        tags.clear();
        if (tagList != null) tags.addAll(tagList);
        tagsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showFreeResources(FreeResourceV2ApiModel resourceV2ApiModel) {
        items.clear();
        FreeResourceV2ApiModel.Contents contents = resourceV2ApiModel.getData();
        // Either part may be null; a missing part is skipped rather than added.
        if (contents.getFolders() != null) items.addAll(contents.getFolders());
        if (contents.getResources() != null) items.addAll(contents.getResources());
        itemsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showResources(ArrayList<ResourceItem> resourceItemArrayList, int totalCount) {
        // Clears the in-flight flag so the scroll listener can ask for the next page.
        loading = false;
        this.totalCount = totalCount;
        // Appends rather than replaces: load already emptied items before the first page, and
        // later pages add on.
        items.addAll(resourceItemArrayList);
        itemsView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onResourceDeleted() {
    }

    @Override
    public void onRetry() {
        load();
    }

    @Override
    public void onActiveChanged(boolean active) {
        load();
    }

    @Override
    public void onFolderDeleted() {
        hideProgress();
        load();
    }

    @Override
    public void showMessage(String message) {
        showMessage(message, true);
    }

    @Override
    public void onDestroyView() {
        // Detached with the view, since initViews attaches it again for each new view.
        if (presenter != null) presenter.onDetach();
        super.onDestroyView();
    }
}
