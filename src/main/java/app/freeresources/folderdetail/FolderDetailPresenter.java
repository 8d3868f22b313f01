/*
 * Drives the folder-detail screen. Each action sends one request through the DataManager with the
 * stored access token, runs it on the io scheduler, handles the result on the ui scheduler, and
 * adds the subscription to the shared CompositeDisposable. Both handlers return early once no view
 * is attached. Otherwise they hide progress and either call the matching view callback or pass the
 * error to handleError with an API tag, plus a Bundle holding the attachment for attachment calls.
 * onRetry maps those tags back to the same actions, using the folder id that setFolderId stored.
 */
package app.freeresources.folderdetail;

import android.os.Bundle;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.DateUtils2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class FolderDetailPresenter<V extends FolderDetailMvpView> extends BasePresenter<V>
    implements FolderDetailMvpPresenter<V> {

    /**
     * Read only by onRetry through getFolderId. The fetch, add and delete methods take their id as
     * a parameter and never write it here, so it stays 0 until setFolderId is called.
     */
    public int folderId;

    @Inject
    public FolderDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchFolderDetail(int folderId) {
        // Progress is shown before subscribing. Both the success branch and the error branch hide
        // it, but only when a view is still attached.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
            .getFolderDetails(getDataManager().getAccessToken(), folderId)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(getFolderDetailsResponse -> {

                // The response can arrive after the screen has detached; returning here skips
                // every view call in that case.
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().showFolderDetail(getFolderDetailsResponse.getFolderDetail());


            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                // No Bundle is passed because onRetry rebuilds this request from the stored folder
                // id alone. The tag string must match the case in onRetry exactly.
                handleError(throwable, null, "API_FOLDER_DETAIL");
            }));
    }


    @Override
    public String resolveImageUrl(String fileExtension) {
        // Returns the text from the last dot onward, dot included: "notes.pdf" gives ".pdf" and
        // "a.b.png" gives ".png". With no dot, lastIndexOf gives -1 and substring(-1) throws
        // StringIndexOutOfBoundsException.
        return fileExtension.substring(fileExtension.lastIndexOf("."));
    }

    public int getFolderId() {
        return folderId;
    }

    @Override
    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    // Inserts the blurred thumbnail transformation right after "upload/" in the URL.
    @Override
    public String resolveUrl(String url) {
        int index = "upload/".length();
        int start = url.indexOf("upload/") + index;
        return DateUtils2
            .insertUrlTransformation(url, "w_300,h_300,e_blur:500/", start);
    }

    @Override
    public String resolvePath(String fileUrl) {
        // Keeps only the last path segment: "a/b/c.png" gives "c.png". With no slash, index is -1,
        // start is 0, and the whole string is returned.
        int index = fileUrl.lastIndexOf("/");
        int start = index + 1;
        return fileUrl.substring(start);
    }

    // Re-runs the request that failed, identified by its API tag.
    @Override
    public void onRetry(Bundle bundle, String apiFlag) {
        // Tags not listed here are ignored. The two attachment cases read the Attachment that the
        // error branch stored under PARAM_ATTACHMENT. The other two cases never read the bundle,
        // so it may be null for them.
        switch (apiFlag) {
            case "API_FOLDER_DETAIL":
                fetchFolderDetail(getFolderId());
                break;
            case "API_ADD_ATTACHMENT":
                addAttachment(getFolderId(), bundle.getParcelable("PARAM_ATTACHMENT"));
                break;
            case "API_DELETE_ATTACHMENT":
                deleteAttachment(getFolderId(), bundle.getParcelable("PARAM_ATTACHMENT"));
                break;
            case "API_DELETE_FOLDER":
                deleteFolder(getFolderId());
                break;
        }
    }

    @Override
    public void deleteFolder(int folderId) {
        // The single id is wrapped by buildFolderIdBody, and the general progress indicator is
        // used.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
            .deleteFolders(getDataManager().getAccessToken(), buildFolderIdBody(folderId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().onDeleteFolderSuccess();

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                handleError(throwable, null, "API_DELETE_FOLDER");
            }));
    }

    @Override
    public void addAttachment(int folderId, Attachment attachment) {
        // Unlike the other actions, this one calls no showProgress. Both branches end with
        // hideAttachmentProgress instead of hideProgress.
        getCompositeDisposable().add(getDataManager()
            .addAttachmentApi(getDataManager().getAccessToken(),
                buildAddAttachmentBody(folderId, attachment))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideAttachmentProgress();
                getMvpView().onAddAttachmentSuccess();

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideAttachmentProgress();

                // The failed attachment is saved so that onRetry can resend the same one under
                // API_ADD_ATTACHMENT.
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARAM_ATTACHMENT", attachment);

                handleError(throwable, bundle, "API_ADD_ATTACHMENT");
            }));

    }

    @Override
    public void deleteAttachment(int folderId, Attachment attachment) {
        // Uses the general progress indicator, unlike addAttachment. On failure the attachment is
        // saved for a retry under API_DELETE_ATTACHMENT.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteFolderAttachments(
            getDataManager().getAccessToken(),
            buildDeleteAttachmentBody(folderId, attachment))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().onDeleteAttachmentSuccess();

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                Bundle bundle =
                    new Bundle();
                bundle.putParcelable("PARAM_ATTACHMENT", attachment);

                handleError(throwable, bundle, "API_DELETE_ATTACHMENT");
            }));
    }

    /**
     * For folderId 7 this builds {"folderIdColl":[7]}, a one-element array holding the one folder
     * to delete.
     */
    public final JsonObject buildFolderIdBody(int folderId) {
        JsonObject jsonObject = new JsonObject();
        JsonArray folderIdColl = new JsonArray();
        folderIdColl.add(folderId);
        jsonObject.add("folderIdColl", folderIdColl);
        return jsonObject;

    }

    /**
     * For folderId 7 this gives
     * {"folderId":7,"attachments":[{"fileName":…,"format":…,"public_id":…,"url":…}]}, one array
     * entry copying four Attachment fields. A null attachment throws NullPointerException at its
     * first getter.
     */
    public final JsonObject buildAddAttachmentBody(int folderId, Attachment attachment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();
        JsonObject object = new JsonObject();
        object.addProperty("fileName", attachment.getFileName());
        object.addProperty("format", attachment.getFormat());
        object.addProperty("public_id", attachment.getPublic_id());
        object.addProperty("url", attachment.getUrl());
        jsonArray.add(object);
        jsonObject.add("attachments", jsonArray);
        return jsonObject;
    }

    /**
     * Only the attachment's id is sent: folderId 7 and id 42 give
     * {"folderId":7,"attachmentsIdColl":[42]}.
     */
    public final JsonObject buildDeleteAttachmentBody(int folderId, Attachment attachment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(attachment.getId());
        jsonObject.add("attachmentsIdColl", jsonArray);
        return jsonObject;
    }

    @Override
    public String getUploadFolder() {
        // Returns a fixed upload folder name; NewFolderPresenter returns the same string.
        return "ValmeraFreeResources";
    }

}
