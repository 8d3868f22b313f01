/*
 * Backs the folder details screen. Most methods show progress, send a request through the
 * DataManager with its access token, subscribe on the io scheduler and observe on the ui
 * scheduler, then report the outcome to the view. Every subscription is added to the shared
 * CompositeDisposable. Request bodies are Gson JsonObjects built by the public build helpers.
 * Errors go to handleError with an API tag and, for most calls, a Bundle of the call's arguments.
 * formatDuration and joinNames are local string helpers, and the batch and co-owner fields only
 * hold what the setters store.
 */
package app.ui.multilevelfolder.details;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;

import app.util.AppConstants;
import app.util.DateUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class MultilevelFolderDetailsPresenter<V extends MultilevelFolderDetailsMvpView> extends BasePresenter<V> implements MultilevelFolderDetailsMvpPresenter<V> {

    /**
     * Set through setBatchCoownerSettings and read back through getBatchCoownerSettings; no other
     * method here reads it.
     */
    public BatchCoownerSettings batchCoownerSettings;

    /**
     * Holds the batch given to setBatch for getBatch to return. The fetch, update and delete
     * methods take their batch as an argument and never read this field, so setting it changes
     * none of their requests.
     */
    public BatchBaseModel batch;

    /**
     * Hands all three collaborators to BasePresenter, whose getters every request below uses.
     */
    @Inject
    public MultilevelFolderDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchFolderDetails(String folderId) {
        // Skips showProgress when the view reports it is already loading, unlike the other methods
        // here, which call it every time.
        if (!getMvpView().isLoading()) getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getFolderStructure(getDataManager().getAccessToken(), folderId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // Returning early on a detached view keeps a callback that arrives after the
                    // screen has gone from touching it; every callback in this class does the
                    // same.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showFolderDetails(response);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("multi_details_api", folderId);
                    // The bundle carries the folder id under the same tag for a retry.
                    handleError(throwable, bundle, "multi_details_api");
                }));
    }

    @Override
    public BatchBaseModel getBatch() {
        return batch;
    }

    @Override
    public BatchCoownerSettings getBatchCoownerSettings() {
        return batchCoownerSettings;
    }

    /**
     * Wraps a single folder id in a one-element folderIdColl array, so 42 gives
     * {"folderIdColl":[42]}. deleteFolders and deleteFolderFromParent both send this body.
     */
    public final JsonObject buildFolderIdParams(int folderId) {

        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(folderId);
        jsonObject.add("folderIdColl", jsonArray);
        return jsonObject;
    }

    @Override
    public void fetchFolderResources(String folderId) {
        getMvpView().showProgress();
        // Loads the folder's resources with no batch. fetchFolderResourcesInBatch and
        // fetchFolderResourcesForBatch are the batch-scoped variants, and all three feed
        // showFolderResources.
        Observable<FreeResourceV2ApiModel> baseResponseModelObservable = getDataManager().getFolderResources(getDataManager().getAccessToken(), folderId);
        getCompositeDisposable().add(baseResponseModelObservable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().showFolderResources(baseResponseModel);
                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PARAM_PARENT_FOLDER_ID", folderId);
                    // All three resource fetches report under the GET_FREE_RESOURCES_API tag; only
                    // the batch variants add PARAM_BATCH_ID to the bundle.
                    handleError(throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    // An active resource is sent as not hidden, an inactive one as hidden
    public final JsonObject buildHiddenParams(boolean status) {
        JsonObject jsonObject = new JsonObject();
        AppConstants.YesNoFlag yesNoFlag = status ? AppConstants.YesNoFlag.NO : AppConstants.YesNoFlag.YES;
        // The enum's getValue result, not a Java boolean, is what goes under isHidden.
        jsonObject.addProperty("isHidden", yesNoFlag.getValue());
        return jsonObject;
    }

    /**
     * Builds {"parentFolderId":toFolderId,"videosIdColl":[resourceId]}. deleteResource uses it for
     * the no-batch delete, passing the folder the resource sits in as toFolderId.
     */
    public final JsonObject buildVideoMoveParams(int resourceId, int toFolderId) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentFolderId", toFolderId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(resourceId);
        jsonObject.add("videosIdColl", jsonArray);
        return jsonObject;
    }

    @Override
    public String formatDuration(String videoLength) {

        String timePattern = "00";
        // The parse pattern comes from a string resource through the view's Context, so the view
        // must be attached when this runs.
        Date date = DateUtils.parseDate(videoLength, getMvpView().getContext().getString(R.string.time_format_date_chat));
        Calendar cal = Calendar.getInstance();
        // Reading the parsed time through a Calendar gives the separate hour, minute and second
        // fields used below.
        cal.setTime(date);

        String hourFormat = "";
        // When the hour is set, the minute is kept even at zero, so 01:00:09 gives "01:00:09".
        if (cal.get(Calendar.HOUR_OF_DAY) != 0)
            hourFormat = hourFormat + DateUtils.padToTwoDigits(String.valueOf(cal.get(Calendar.HOUR_OF_DAY))) + ":";

        String minuteFormat = "";
        // The minute part is dropped only when hour and minute are both zero. A length of 0h 5m 9s
        // keeps the minute and second parts, while 0h 0m 9s yields the seconds part alone.
        if (cal.get(Calendar.HOUR_OF_DAY) != 0 || cal.get(Calendar.MINUTE) != 0)
            minuteFormat = minuteFormat + DateUtils.padToTwoDigits(String.valueOf(cal.get(Calendar.MINUTE))) + ":";

        String secondFormat = DateUtils.padToTwoDigits(String.valueOf(cal.get(Calendar.SECOND)));

        String resultString = hourFormat + minuteFormat + secondFormat;

        // A result of just "00" (hour and minute both zero, seconds part "00") is widened to
        // "00:00".
        if (resultString.equals(timePattern)) {
            resultString = "00:00";
        }

        return resultString;
    }

    @Override
    public void fetchFolderResourcesInBatch(String batchId, String folderId) {
        getMvpView().showProgress();
        // Searches by a batch id string passed in directly, unlike fetchFolderResourcesForBatch,
        // which takes the code from a BatchBaseModel.
        Observable<FreeResourceV2ApiModel> baseResponseModelObservable = getDataManager().searchFreeResources(getDataManager().getAccessToken(), batchId, folderId);
        getCompositeDisposable().add(baseResponseModelObservable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().showFolderResources(baseResponseModel);
                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_PARENT_FOLDER_ID", folderId);
                    bundle.putString("PARAM_BATCH_ID", batchId);
                    handleError(throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    /**
     * Sends one attachment per request: folderId plus a one-element attachments array holding the
     * file name, format, public_id and url. Unlike buildAttachmentIdParams, it leaves out the
     * attachment's id.
     */
    public final JsonObject buildAttachmentParams(int folderId, Attachment attachment) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();

        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("fileName", attachment.getFileName());
        jsonObject1.addProperty("format", attachment.getFormat());
        jsonObject1.addProperty("public_id", attachment.getPublic_id());
        jsonObject1.addProperty("url", attachment.getUrl());

        jsonArray.add(jsonObject1);
        jsonObject.add("attachments", jsonArray);

        return jsonObject;
    }

    @Override
    public void fetchFolderResourcesForBatch(String folderId, BatchBaseModel batch) {
        getMvpView().showProgress();
        // batch.getBatchCode() runs here and again in the error callback, so batch must not be
        // null.
        Observable<FreeResourceV2ApiModel> baseResponseModelObservable = getDataManager().getFreeResources(getDataManager().getAccessToken(), batch.getBatchCode(), folderId);
        getCompositeDisposable().add(baseResponseModelObservable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().showFolderResources(baseResponseModel);
                    getMvpView().hideProgress();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_PARENT_FOLDER_ID", folderId);
                    bundle.putString("PARAM_BATCH_ID", batch.getBatchCode());
                    handleError(throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    /**
     * Deletion identifies the attachment only by its id, in a one-element attachmentsIdColl array
     * next to folderId.
     */
    public final JsonObject buildAttachmentIdParams(int folderId, Attachment attachment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(attachment.getId());
        jsonObject.add("attachmentsIdColl", jsonArray);

        return jsonObject;
    }

    @Override
    public void addAttachment(int folderId, Attachment attachment) {
        // No progress indicator is shown for this request; instead the attachment dialog is
        // dismissed on both success and failure.
        getCompositeDisposable().add(getDataManager().addAttachmentApi(getDataManager().getAccessToken(), buildAttachmentParams(folderId, attachment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().dismissAttachmentDialog();
                    getMvpView().onAttachmentAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().dismissAttachmentDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_FOLDER_ID", folderId);
                    // The attachment is stored with putParcelable, so Attachment has to implement
                    // Parcelable for this to compile.
                    bundle.putParcelable("PARAM_ATTACHMENT", attachment);
                    handleError(throwable, bundle, "API_ADD_ATTACHMENT");
                }));
    }

    @Override
    public String joinNames(ArrayList<NameId> sharedId) {

        // A null or empty list yields an empty string rather than throwing.
        if (sharedId == null || sharedId.size() == 0) return "";

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < sharedId.size(); i++) {
            NameId mentorModel = sharedId.get(i);
            // The separator is chosen by the builder's length, not the loop index. So ["Ann",
            // "Bo"] gives "Ann, Bo", while a first name that appends nothing leaves the next name
            // without a leading comma.
            if (stringBuilder.length() == 0) {
                stringBuilder.append(mentorModel.getName());
            } else {
                stringBuilder.append(", ").append(mentorModel.getName());
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public void deleteFolders(int folderId, boolean isBranded) {
        getMvpView().showProgress();
        Observable<BaseResponseModel> baseResponseObservable;

        // A true flag calls deleteFolders and a false one calls removeFolders. Both get the same
        // folderIdColl body, so the flag alone picks the endpoint.
        if (isBranded) {
            baseResponseObservable = getDataManager().deleteFolders(getDataManager().getAccessToken(), buildFolderIdParams(folderId));
        } else {
            baseResponseObservable = getDataManager().removeFolders(getDataManager().getAccessToken(), buildFolderIdParams(folderId));
        }
        getCompositeDisposable().add(baseResponseObservable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().onFolderDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // No Bundle is passed, so the error handler receives only the
                    // API_DELETE_FOLDER tag.
                    handleError(throwable, null, "API_DELETE_FOLDER");
                }));
    }

    @Override
    public void updateVideoStatus(int videoId, boolean isActiveFlag, BatchBaseModel batch, int position) {
        getMvpView().showProgress();
        // The batch must not be null.
        getCompositeDisposable().add(getDataManager().updateBatchVideoStatus(getDataManager().getAccessToken(), batch.getBatchCode(), videoId, buildHiddenParams(isActiveFlag))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The view is told the state that was requested, not one read from the
                    // response.
                    getMvpView().onStatusChanged(isActiveFlag);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_VIDEO_ID", videoId);
                    bundle.putBoolean("PARAM_ACTIVE_INACTIVE", isActiveFlag);
                    handleError(throwable, bundle, "API_ACTIVE_INACTIVE");
                }));
    }

    @Override
    public void setBatch(BatchBaseModel batch) {
        this.batch = batch;
    }

    @Override
    public void setBatchCoownerSettings(BatchCoownerSettings batchCoownerSettings) {
        this.batchCoownerSettings = batchCoownerSettings;
    }

    @Override
    public boolean isCurrentUser(int userId) {
        // Compares against the DataManager's current user id at the moment of the call.
        return userId == getDataManager().getCurrentUserId();
    }

    @Override
    public void deleteResource(int resourceId, BatchBaseModel batch, int parentFolderId) {
        getMvpView().showProgress();
        Observable<BaseResponseModel> baseResponseObservable;

        // A null batch sends the delete through deleteVideos with the folder-move body. A non-null
        // batch sends it by batch code and resource id.
        if (batch == null) {
            baseResponseObservable = getDataManager().deleteVideos(getDataManager().getAccessToken(), buildVideoMoveParams(resourceId, parentFolderId));
        } else {
            baseResponseObservable = getDataManager().deleteBatchResource(getDataManager().getAccessToken(), batch.getBatchCode(), resourceId);
        }

        getCompositeDisposable().add(baseResponseObservable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    // The success path runs in a fixed order: hide progress, toast,
                    // onVideoDeleted, and onActionSuccess last, so the reload follows the deletion
                    // callbacks.
                    getMvpView().hideProgress();
                    getMvpView().showToast("Deleted Successfully !!");
                    getMvpView().onVideoDeleted();
                    getMvpView().onActionSuccess();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // Only the resource id goes into the bundle; the batch and parent folder are
                    // not included.
                    bundle.putInt("PARAM_VIDEO_ID", resourceId);
                    handleError(throwable, bundle, "DELETE_RESOURCES_API");
                }));
    }

    @Override
    public void deleteAttachment(int folderId, Attachment attachment) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteFolderAttachments(getDataManager().getAccessToken(), buildAttachmentIdParams(folderId, attachment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().onAttachmentDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_ATTACHMENT", attachment);
                    handleError(throwable, bundle, "API_DELETE_ATTACHMENT");
                }));
    }

    @Override
    public void deleteFolderFromParent(int folderId, String parentFolderId) {
        getMvpView().showProgress();
        // The try block catches only exceptions thrown while the request is built and subscribed,
        // such as from the DataManager call. Failures of the request itself arrive in the error
        // callback.
        try {
            // parentFolderId travels as its own argument, while the folder being removed goes in
            // the folderIdColl body from buildFolderIdParams.
            getCompositeDisposable().add(getDataManager().deleteFoldersFromParent(getDataManager().getAccessToken(), parentFolderId, buildFolderIdParams(folderId))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                        if (!isViewAttached()) return;
                        getMvpView().onFolderDeleted();
                    }, throwable -> {
                        if (!isViewAttached()) return;
                        handleError(throwable, null, "API_DELETE_FOLDER");
                    }));
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void restoreState(Bundle savedInstanceState, String id) {

    }
}
