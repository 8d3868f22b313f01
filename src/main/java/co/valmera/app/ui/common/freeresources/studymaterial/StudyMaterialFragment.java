/*
 * Lists study-material folders in pages that are appended into one shared folders list. reload()
 * is the only reset: it empties the list and the adapter, resets the presenter's pagination and
 * asks for the first page. The presenter answers through showFolders, which appends. The scroll
 * listener requests later pages with the current tag, and returning from a folder or deleting one
 * starts over with reload().
 */
package co.valmera.app.ui.common.freeresources.studymaterial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import app.ui.folders.FoldersMvpPresenter;
import app.ui.folders.FoldersMvpView;
import co.thor.nzuas.R;
import co.valmera.app.data.model.freeresources.GetFoldersModel;
import co.valmera.app.ui.common.freeresources.RowAdapter;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;

/**
 * The study-material folders, 20 a page (the next page loads when the list is scrolled to its
 * end), filtered by the tag the host picks. A row opens the folder; its delete control deletes it.
 */
public class StudyMaterialFragment extends BaseFragment implements FoldersMvpView {

    /**
     * Request code for the folder screen; only its RESULT_OK triggers a reload.
     */
    public static final int REQUEST_FOLDER = 301;

    public FoldersMvpPresenter<FoldersMvpView> presenter;

    /**
     * Holds every page loaded so far; the adapter reads this same list.
     */
    public final ArrayList<GetFoldersModel.Folder> folders = new ArrayList<>();
    /**
     * The filter used by every page request, including the ones made on scroll; null asks for all
     * folders.
     */
    public String tag;
    public RecyclerView foldersView;
    public View emptyView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_material, container, false);
    }

    @Override
    public void initViews(View view) {
        getComponent().inject(this);
        presenter.attachView(this);
        emptyView = view.findViewById(R.id.tv_empty_folders);
        foldersView = view.findViewById(R.id.rv_folders);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        foldersView.setLayoutManager(layoutManager);
        // The first lambda binds the name and attachment count, the second opens the folder, the
        // third deletes it by id.
        foldersView.setAdapter(new RowAdapter<>(folders, (holder, folder) -> {
            holder.name.setText(folder.getName());
            holder.setDetail(getString(R.string.res_attachments_count, folder.getAttachmentCount()));
        }, (folder, holder) -> openFolder(folder), (folder, holder) -> presenter.deleteFolder(folder.getId())));
        foldersView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Fires when the last row is visible. For example, with 20 folders loaded and row
                // 19 in view, 19 == 20 - 1, so the next page is requested. The isLoading check
                // stops repeated scroll events from sending the same request twice, and
                // hasMorePages stops it after the last page.
                if (!presenter.isLoading() && presenter.hasMorePages()
                        && layoutManager.findLastVisibleItemPosition() == folders.size() - 1) {
                    presenter.loadFolders(tag, null, null);
                }
            }
        });
        reload();
    }

    /** Shows the folders of the tag (its id), or all folders for null. */
    public void filterByTag(String tag) {
        this.tag = tag;
        reload();
    }

    public void reload() {
        // Emptied before the first page arrives, because showFolders appends and would otherwise
        // keep rows from an earlier tag.
        folders.clear();
        foldersView.getAdapter().notifyDataSetChanged();
        // Pagination is reset before the load so the request starts from the first page.
        presenter.resetPagination();
        presenter.loadFolders(tag, null, null);
    }

    public void openFolder(GetFoldersModel.Folder folder) {
        startActivityForResult(new Intent(getContext(), FolderDetailActivity.class)
                .putExtra(FolderDetailActivity.PARAM_FOLDER_ID, folder.getId())
                .putExtra(FolderDetailActivity.PARAM_FOLDER_NAME, folder.getName()), REQUEST_FOLDER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // FolderDetailActivity sets RESULT_OK after any edit, attachment change or delete, so
        // counts and names are refreshed.
        if (requestCode == REQUEST_FOLDER && resultCode == android.app.Activity.RESULT_OK) {
            reload();
        }
    }

    @Override
    public void showFolders(GetFoldersModel.FoldersData foldersData) {
        folders.addAll(foldersData.getFoldersList());
        foldersView.getAdapter().notifyDataSetChanged();
        // The empty message is decided after appending, so it shows only when no page has brought
        // any folder.
        emptyView.setVisibility(folders.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolderDeleted() {
        showToastId(R.string.res_folder_deleted);
        reload();
    }
}
