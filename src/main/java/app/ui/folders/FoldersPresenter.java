/*
 * Loads folders a page at a time and deletes folders, reporting the results to the attached view.
 * The paging state lives in this presenter: pageOffset, morePages and loading. Only a successful
 * response advances it. Requests run on the io scheduler and results arrive on the ui scheduler. A
 * result is dropped if the view has detached by then. On failure, the call's arguments go into a
 * Bundle under an API tag for handleError, and onRetry reads them back to repeat the same call.
 */
package app.ui.folders;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class FoldersPresenter<V extends FoldersMvpView> extends BasePresenter<V> implements FoldersMvpPresenter<V> {

    /**
     * Offset sent with the next request. It grows by 20 only after a full page arrives.
     */
    public int pageOffset;
    public boolean morePages;
    public boolean loading;

    @Inject
    public FoldersPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        pageOffset = 0;
        morePages = true;
        loading = false;
    }

    @Override
    public void loadFolders(final String knownTag, final String search, final String sortBy) {
        getMvpView().showProgress();
        setLoading(true);
        // The page size is fixed at 20, and the current offset is sent with each request.
        getCompositeDisposable().add(getDataManager().getFolders(getDataManager().getAccessToken(), knownTag, search, sortBy, 20, pageOffset).subscribeOn(
                getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(getFoldersResponse -> {
            if (!isViewAttached()) {
                return;
            }

            setLoading(false);
            // a full page of 20 means more folders may follow
            if (getFoldersResponse.getFoldersData().getFoldersList().size() < 20) {
                morePages = false;
            } else {
                morePages = true;
                // For example, at offset 0 a response with 20 folders moves the offset to 20. A
                // response with 7 folders leaves the offset unchanged and sets morePages to false.
                pageOffset += 20;
            }
            getMvpView().hideProgress();
            getMvpView().showFolders(getFoldersResponse.getFoldersData());
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }

            setLoading(false);
            getMvpView().hideProgress();

            Bundle params = new Bundle();
            params.putString("PARAM_TAGS", knownTag);
            params.putString("PARAM_SEARCH", search);
            params.putString("PARAM_SORT_BY", sortBy);
            // The original filter arguments are stored so that onRetry can reissue the same
            // request.
            handleError(throwable, params, "API_GET_FOLDERS");
        }));
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public boolean hasMorePages() {
        return morePages;
    }

    @Override
    public void resetPagination() {
        // Only the offset returns to zero. morePages stays as it was until the next response sets
        // it.
        pageOffset = 0;
    }

    @Override
    public void deleteFolder(int folderId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteFolders(
                getDataManager().getAccessToken(), createDeleteBody(folderId)).subscribeOn(
                getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(organizationTypesResponse -> {
            if (!isViewAttached()) {
                return;
            }
            getMvpView().onFolderDeleted();
        }, throwable -> {
            if (!isViewAttached()) {
                return;
            }

            Bundle params = new Bundle();
            params.putInt("PARAM_DELETE_FOLDER", folderId);
            handleError(throwable, params, "API_DELETE_FOLDER");
        }));
    }

    /**
     * Builds the body {"folderIdColl": [folderId]}, a one-element array holding the single folder
     * to delete.
     */
    public final JsonObject createDeleteBody(int folderId) {
        JsonObject json = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(Integer.valueOf(folderId));
        json.add("folderIdColl", jsonArray);
        return json;
    }

    @Override
    public void onRetry(Bundle params, String apiTag) {
        // These tags must match the strings passed to handleError above. Any other tag is ignored.
        switch (apiTag) {
            case "API_GET_FOLDERS":
                String knownTag = params.getString("PARAM_TAGS");
                String search = params.getString("PARAM_SEARCH");
                String sortBy = params.getString("PARAM_SORT_BY");
                loadFolders(knownTag, search, sortBy);
                break;
            case "API_DELETE_FOLDER":
                int folderId = params.getInt("PARAM_DELETE_FOLDER");
                deleteFolder(folderId);
                break;
        }
    }
}
