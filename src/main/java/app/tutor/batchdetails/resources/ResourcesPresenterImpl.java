/*
 * Presenter for a batch's resources screen. Each public action shows progress, calls one
 * DataManager endpoint with the stored access token on the io scheduler, and delivers the result
 * to the attached ResourcesView on the ui scheduler. Shared state decides which endpoint runs:
 * rootFolder switches tags, deletes and refreshes between folder-level and batch-level calls,
 * batch supplies the batch code, and offset and pageSize drive the paging of fetchResources. Every
 * subscription is added to the composite disposable. Failures go to handleError with a tag and a
 * Bundle of the call's arguments, and onRetry maps that tag back to the same call.
 */
package app.tutor.batchdetails.resources;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.freeresources.TagsListModel;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItemModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesAdapter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DateUtils;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ResourcesPresenterImpl<V extends ResourcesView> extends BasePresenter<V>
        implements ResourcesPresenter<V> {

    /**
     * Each TAG_ value labels a request for handleError, and onRetry switches on it to repeat that
     * request. The PARAM_ keys name the Bundle entries that hold the request's arguments.
     */
    private static final String TAG_GET_TAGS = "Get_Tags_API";
    private static final String TAG_GET_RESOURCES = "Get_Resources_API";
    private static final String TAG_GET_FREE_RESOURCES_API = "Get_Free_Resources_API";
    private static final String TAG_DELETE_RESOURCE_API = "Delete_Resources_API";
    private static final String TAG_UPDATE_ACTIVE_CALL = "API_ACTIVE_INACTIVE";
    private static final String TAG_DELETE_FOLDER = "API_DELETE_FOLDER";
    private static final String PARAM_PARENT_FOLDER_ID = "PARAM_PARENT_FOLDER_ID";
    private static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";
    private static final String PARAM_SORT_BY = "param_sort_by";
    private static final String PARAM_TAGS = "param_tags";
    private static final String PARAM_VIDEO_ID = "param_video_id";
    private static final String PARAM_ACTIVE_INACTIVE = "PARAM_ACTIVE_INACTIVE";

    /**
     * Supplies the batch code for every batch-level call. It must be set through setBatch before
     * any of them, because they dereference it without a null check.
     */
    public BatchBaseModel batch;
    public BatchCoownerSettings coownerSettings;
    /**
     * Start index sent to the server by fetchResources. It advances only after a full page comes
     * back.
     */
    public int offset = 0;
    public int pageSize = 20;
    /**
     * Sent unchanged as the search argument of every fetchResources call. This class never assigns
     * it, so it stays null unless it is set from outside.
     */
    public String searchText;
    /**
     * When this is true, fetchTags asks for tags without a batch code, deleteResource deletes
     * through the videos body, and refreshResources reloads the folder. When it is false, the
     * first two use the batch and refreshResources does nothing.
     */
    public boolean rootFolder;
    /**
     * Folder id sent by fetchFolderResources. This class never assigns it, so it stays empty
     * unless it is set from outside.
     */
    public String folderId = "";


    @Inject
    public ResourcesPresenterImpl(DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public boolean isRootFolder() {
        return rootFolder;
    }

    @Override
    public void resetPaging() {
        offset = 0;
        pageSize = 20;
    }

    @Override
    public void fetchTags() {
        getMvpView().showProgress();

        // With rootFolder set, the batch code argument is null. Otherwise batch must already be
        // set, or this line throws before any request is made.
        Observable<TagsListModel> call = rootFolder ?
                getDataManager().getTags(getDataManager().getAccessToken(), AppConstants.YesNoFlag.YES.getValue(), null)
                : getDataManager().getTags(getDataManager().getAccessToken(), AppConstants.YesNoFlag.YES.getValue(),
                batch.getBatchCode());
        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Results that arrive after the view has detached are dropped, so no view
                    // method runs on a screen that is gone. The same guard opens every callback
                    // below.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showTags(response.getTagsList().getList());

                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    getMvpView().hideProgress();
                    // A null Bundle is enough here, because onRetry calls fetchTags with no
                    // arguments.
                    handleError(error, null, TAG_GET_TAGS);
                }));

    }

    @Override
    public BatchBaseModel getBatch() {
        return batch;
    }

    @Override
    public BatchCoownerSettings getCoownerSettings() {
        return coownerSettings;
    }

    @Override
    public void refreshResources() {
        if (rootFolder)
            fetchFolderResources();
    }

    /**
     * Wraps one folder id in the folderIdColl array: 42 gives {"folderIdColl":[42]}. deleteFolder
     * and renameFolder both use this body, and null comes back if building it throws.
     */
    public final JsonObject buildFolderIdBody(int parentFolderID) {
        try {
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(parentFolderID);
            jsonObject.add("folderIdColl", jsonArray);
            return jsonObject;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Same shape for a video: 7 gives {"videosIdColl":[7]}. deleteResource uses it when rootFolder
     * is set.
     */
    public final JsonObject buildVideosIdBody(int videoId) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(videoId);
        jsonObject.add("videosIdColl", jsonArray);
        return jsonObject;
    }

    @Override
    public void setRootFolder(boolean rootFolder) {
        this.rootFolder = rootFolder;
    }

    /**
     * Maps the flag inversely: true sends isHidden as the NO value and false sends YES.
     * updateActive passes its active argument here, so active true yields NO.
     */
    public final JsonObject buildHiddenBody(boolean hidden) {
        JsonObject updateActiveBody = new JsonObject();
        updateActiveBody.addProperty("isHidden",
                hidden ? AppConstants.YesNoFlag.NO.getValue() : AppConstants.YesNoFlag.YES.getValue());
        return updateActiveBody;
    }

    /**
     * Lists the contents of the folder held in folderId and replies through showFreeResources, the
     * same view method the free-resource calls use.
     */
    public final void fetchFolderResources() {
        getMvpView().showProgress();

        Observable<FreeResourceV2ApiModel> call = getDataManager().getFolderResources(getDataManager().getAccessToken(), folderId);

        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().showFreeResources(response);
                    getMvpView().hideProgress();

                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // putSerializable stores the folderId String, but onRetry does not read it
                    // back, because this method reads the field again.
                    bundle.putSerializable(PARAM_PARENT_FOLDER_ID, folderId);
                    handleError(error, bundle, TAG_GET_FREE_RESOURCES_API);
                }));
    }

    public final void fetchResources(String tags, ResourcesAdapter.ResourceSortType sortType) {
        getMvpView().showProgress();

        // When isCoownerFilterDisabled returns true, no co-owner is sent. Otherwise the co-owner
        // id from DataManager is added, and -1 is sent as null.
        Observable<ResourceItemModel> call = isCoownerFilterDisabled() ?
                getDataManager().getResources(getDataManager().getAccessToken(),
                        batch.getBatchCode(),
                        tags,
                        pageSize,
                        offset,
                        sortType.getApiKeyValue(),
                        searchText)
                :
                getDataManager().getResources(getDataManager().getAccessToken(),
                        batch.getBatchCode(),
                        tags,
                        pageSize,
                        offset,
                        sortType.getApiKeyValue(),
                        searchText, getDataManager().getCoownerId() == -1 ? null : getDataManager().getCoownerId());

        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    // Offset moves only on a full page. With pageSize 20, a reply of 20 items
                    // moves offset from 0 to 20, while a reply of 13 items leaves it at 0, so a
                    // repeat call asks for the same range again.
                    if (response.getResourceData().getResourceItems().size() >= pageSize) {
                        offset += response.getResourceData().getResourceItems().size();
                    }
                    getMvpView().showResources(response.getResourceData().getResourceItems(), response.getResourceData().getTotalCount());
                    getMvpView().hideProgress();

                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The sort type is stored as a Serializable and the tags as a String, so
                    // onRetry can cast them back and repeat the request. Paging state is not
                    // stored, so a retry uses whatever offset is current at that time.
                    bundle.putSerializable(PARAM_SORT_BY, sortType);
                    bundle.putString(PARAM_TAGS, tags);
                    handleError(error, bundle, TAG_GET_RESOURCES);
                }));
    }

    @Override
    public void fetchFreeResources(String batchCode, String parentFolderID) {
        getMvpView().showProgress();

        Observable<FreeResourceV2ApiModel> call = getDataManager().getFreeResources(getDataManager().getAccessToken(), batchCode, parentFolderID);

        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().showFreeResources(response);
                    getMvpView().hideProgress();

                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // Both arguments are stored so a retry repeats the request for the same batch
                    // and folder. A failure from fetchResourcesInFolder is also retried through
                    // fetchFreeResources, which sends the identical request.
                    bundle.putString(PARAM_PARENT_FOLDER_ID, parentFolderID);
                    bundle.putString(PARAM_BATCH_ID, batchCode);
                    handleError(error, bundle, TAG_GET_FREE_RESOURCES_API);
                }));
    }

    @Override
    public void fetchResourcesInFolder(String batchCode, String parentFolderID) {
        getMvpView().showProgress();

        Observable<FreeResourceV2ApiModel> call = getDataManager().getFreeResources(getDataManager().getAccessToken(), batchCode, parentFolderID);

        getCompositeDisposable().add(call
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().showFreeResources(response);
                    getMvpView().hideProgress();

                }, error -> {
                    if (!isViewAttached()) {
                        return;
                    }

                    setLoading(false);
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString(PARAM_PARENT_FOLDER_ID, parentFolderID);
                    bundle.putString(PARAM_BATCH_ID, batchCode);
                    handleError(error, bundle, TAG_GET_FREE_RESOURCES_API);
                }));
    }


    // Zero hours, and zero minutes when the hour is also zero, are left out; a result of only "00" becomes "00:00".
    @Override
    public String formatTime(String time){
        // The string is parsed with the activity's time_format_date_chat pattern, so a view must
        // be attached. Calendar then reads the parsed date in the device's default time zone.
        Date date = DateUtils2.parseDate(time, getMvpView().getBaseActivity().getString(R.string.time_format_date_chat));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        String finalTime = "";

        // Example: hour 0, minute 5, second 9 skips the hour part and gives the minute part, a
        // colon, then the second part. Hour 1, minute 0, second 9 keeps the minute part because
        // the hour is non-zero.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        if (hours != 0) {
            finalTime += DateUtils.padToTwoDigits(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))) + ":";
        }

        if (hours != 0 || calendar.get(Calendar.MINUTE) != 0) {
            finalTime += DateUtils.padToTwoDigits(String.valueOf(calendar.get(Calendar.MINUTE))) + ":";
        }

        finalTime += DateUtils.padToTwoDigits(String.valueOf(calendar.get(Calendar.SECOND)));
        if(finalTime.equals("00")) finalTime = "00:00";

        return finalTime;
    }

    @Override
    public void deleteResource(int videoId) {
        getMvpView().showProgress();

        // With rootFolder set, the video is deleted through the videos body. Otherwise it is
        // deleted through the batch's own delete call, using the batch code.
        Observable<BaseResponseModel> call = rootFolder ? getDataManager().deleteVideos(getDataManager().getAccessToken(), buildVideosIdBody(videoId))
                : getDataManager().deleteBatchResource(getDataManager().getAccessToken(), batch.getBatchCode(), videoId);
        getCompositeDisposable().add(call.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // After the message, the view is told twice: first through onResourceDeleted,
                    // then through its inherited no-argument onRetry.
                    getMvpView().showMessage("Deleted Successfully !!");
                    getMvpView().onResourceDeleted();
                    getMvpView().onRetry();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PARAM_VIDEO_ID, videoId);
                    handleError(throwable, bundle, TAG_DELETE_RESOURCE_API);
                }));
    }

    @Override
    public String joinNames(ArrayList<NameId> nameIds) {
        // Null or empty input gives an empty string.
        if (nameIds == null || nameIds.size() == 0) {
            return "";
        }

        StringBuilder tagStr = new StringBuilder();
        for (int i = 0; i < nameIds.size(); i++) {
            NameId tag = nameIds.get(i);
            // The separator depends on what has been written so far, not on the index. Names
            // "Math" and "Physics" give "Math, Physics", but an empty first name followed by "B"
            // gives just "B".
            if (tagStr.length() == 0) {
                tagStr.append(tag.getName());
            } else {
                tagStr.append(", ");
                tagStr.append(tag.getName());
            }
        }

        return tagStr.toString();
    }

    @Override
    public void updateActive(int videoId, boolean active) {
        getMvpView().showProgress();
        // On success the view hears the requested state, not a state read back from the response.
        getCompositeDisposable().add(getDataManager()
                .updateBatchVideoStatus(getDataManager().getAccessToken(), batch.getBatchCode(), videoId, buildHiddenBody(active))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().onActiveChanged(active);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PARAM_VIDEO_ID, videoId);
                    bundle.putBoolean(PARAM_ACTIVE_INACTIVE, active);
                    handleError(throwable, bundle, TAG_UPDATE_ACTIVE_CALL);
                }));
    }

    @Override
    public boolean isOwnerId(int ownerId) {
        // Compares the given id with the logged-in user id held by DataManager.
        return ownerId == getDataManager().getCurrentUserId();
    }

    public void setLoading(boolean loading) {

    }

    @Override
    public void onRetry(Bundle params, String tag) {
        switch (tag) {
            case TAG_GET_RESOURCES:
                fetchResources(params.getString(PARAM_TAGS), (ResourcesAdapter.ResourceSortType) params.getSerializable(PARAM_SORT_BY));
                break;

            case TAG_GET_FREE_RESOURCES_API:
                // Failures from fetchFreeResources or fetchResourcesInFolder carry their batch
                // code and parent folder; otherwise retry through the folderId field.
                if (params != null && params.containsKey(PARAM_BATCH_ID)) {
                    fetchFreeResources(params.getString(PARAM_BATCH_ID), params.getString(PARAM_PARENT_FOLDER_ID));
                } else {
                    fetchFolderResources();
                }
                break;

            case TAG_DELETE_RESOURCE_API:
                deleteResource(params.getInt(PARAM_VIDEO_ID));
                break;

            case TAG_GET_TAGS:
                fetchTags();
                break;

            case TAG_UPDATE_ACTIVE_CALL:
                updateActive(params.getInt(PARAM_VIDEO_ID), params.getBoolean(PARAM_ACTIVE_INACTIVE));
                break;
        }
    }

    @Override
    public void setBatch(BatchBaseModel batch) {
        this.batch = batch;
    }

    @Override
    public void deleteFolder(int parentFolderId,boolean isPermanentDelete) {
        getMvpView().showProgress();

        // isPermanentDelete picks deleteFolders over removeFolders, and both send the same
        // folderIdColl body.
        Observable<BaseResponseModel> call = isPermanentDelete
                ? getDataManager()
                .deleteFolders(getDataManager().getAccessToken(), buildFolderIdBody(parentFolderId))
                : getDataManager()
                .removeFolders(getDataManager().getAccessToken(), buildFolderIdBody(parentFolderId));

        getCompositeDisposable().add(call.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Success is reported only through onFolderDeleted.
                    getMvpView().onFolderDeleted();

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Errors use TAG_DELETE_FOLDER with no Bundle, and onRetry has no case for
                    // that tag, so a retry does nothing.
                    handleError(throwable, null, TAG_DELETE_FOLDER);
                }));
    }

    @Override
    public void renameFolder(int parentFolderID, String newName){
        getMvpView().showProgress();
        // The try catches only exceptions thrown while building and subscribing the call. Request
        // failures arrive in the error callback instead.
        try {
            getCompositeDisposable().add(getDataManager()
                    .renameFolder(getDataManager().getAccessToken(), newName, buildFolderIdBody(parentFolderID))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A rename is reported through the same onFolderDeleted callback as a
                        // delete, and its errors use TAG_DELETE_FOLDER.
                        getMvpView().onFolderDeleted();

                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        handleError(throwable, null, TAG_DELETE_FOLDER);
                    }));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void setCoownerSettings(BatchCoownerSettings coownerSettings) {
        this.coownerSettings = coownerSettings;
    }
}
