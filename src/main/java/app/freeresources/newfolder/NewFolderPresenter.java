/*
 * Drives the create-or-edit folder screen. fetchTags loads the tag list, and the screen stores its
 * choice with setSelectedTags. The add and update methods turn a name and tag list into a JSON
 * body, send it through the DataManager with the access token on the io scheduler, and report back
 * on the ui scheduler. Each subscription joins the shared CompositeDisposable. Handlers do nothing
 * once no view is attached. On failure the inputs are packed into a Bundle under fixed keys, and
 * onRetry reads those same keys to repeat the call.
 */
package app.freeresources.newfolder;

import android.os.Bundle;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;
import app.util.DateUtils2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

public class NewFolderPresenter<V extends NewFolderMvpView> extends BasePresenter<V>
    implements NewFolderMvpPresenter<V> {

    /**
     * Holds the tag list as last passed to setSelectedTags, which may include unselected entries;
     * each NameId carries its own isSelected flag. It is null until setSelectedTags runs, and
     * getSelectedTagNames then throws NullPointerException.
     */
    public ArrayList<NameId> selectedTags;

    @Inject
    public NewFolderPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArrayList<NameId> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public void fetchTags() {
        getMvpView().showProgress();
        // The tag list from the response goes to showTags as is, with no filtering by selection.
        getCompositeDisposable().add(getDataManager()
            .getTags(getDataManager().getAccessToken(), AppConstants.YesNoFlag.NO.getValue(), null)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(tagsListModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().showTags(tagsListModel.getTagsList().getList());

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                // No Bundle is saved because the Get_Tags_API case in onRetry just calls fetchTags
                // again. The tag spelling must match that case exactly.
                handleError(throwable, null, "Get_Tags_API");
            }));
    }

    @Override
    public String getSelectedTagNames() {
        StringBuilder tagsBuilder = new StringBuilder();
        // Joins the names of entries whose isSelected is true, separated by commas with no spaces:
        // A selected, B not, C selected gives "A,C". An empty list, or one with nothing selected,
        // gives an empty string.
        for (int i = 0; i < selectedTags.size(); i++) {
            if (selectedTags.get(i).isSelected()) {
                // The comma goes before every name except the first one appended, so the result
                // never starts or ends with a comma.
                if (tagsBuilder.length() == 0) {
                    tagsBuilder.append(selectedTags.get(i).getName());
                } else {
                    tagsBuilder.append(",");
                    tagsBuilder.append(selectedTags.get(i).getName());
                }
            }
        }
        return tagsBuilder.toString();
    }

    @Override
    public void setSelectedTags(ArrayList<NameId> tags) {
        this.selectedTags = tags;
    }

    // A parentFolderId of -1 means the folder has no parent.
    public final JsonObject buildFolderBody(String name, ArrayList<NameId> tags, int parentFolderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        // Any value other than exactly -1, including 0, is written as parentFolderId.
        if (parentFolderId != -1) {
            jsonObject.addProperty("parentFolderId", parentFolderId);
        }
        JsonArray jsonArray = new JsonArray();
        // Only selected tags are sent, by id. Name "Maths", tag 3 selected, tag 5 not, and parent
        // -1 give {"name":"Maths","tagsIdColl":[3]}.
        for (NameId nameId : tags) {
            if (nameId.isSelected()) {
                jsonArray.add(nameId.getId());
            }
        }
        jsonObject.add("tagsIdColl", jsonArray);
        return jsonObject;

    }

    /**
     * Filters tags the same way as buildFolderBody, but writes no parent field and puts the ids
     * under "tags" instead of "tagsIdColl". The three update methods send this body; both add
     * methods send buildFolderBody.
     */
    public final JsonObject buildBatchFolderBody(String name, ArrayList<NameId> tagIds) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        JsonArray jsonArray = new JsonArray();
        for (NameId nameId : tagIds) {
            if (nameId.isSelected()) {
                jsonArray.add(nameId.getId());
            }
        }
        jsonObject.add("tags", jsonArray);
        return jsonObject;
    }

    // Inserts the blurred thumbnail transformation right after "upload/" in the URL.
    @Override
    public String resolveUrl(String url) {
        int index = "upload/".length();
        // If the URL lacks "upload/", indexOf's -1 plus 7 makes start 6.
        int start = url.indexOf("upload/") + index;
        return DateUtils2
            .insertUrlTransformation(url, "w_300,h_300,e_blur:500/", start);
    }

    @Override
    public String resolveImageUrl(String fileExtension) {
        // "clip.mp4" gives ".mp4". A name with no dot makes substring(-1) throw
        // StringIndexOutOfBoundsException.
        return fileExtension.substring(fileExtension.lastIndexOf("."));
    }

    @Override
    public String resolvePath(String fileUrl) {
        // "video/intro.mp4" gives "intro.mp4". A string with no slash yields start 0 and comes
        // back whole.
        int index = fileUrl.lastIndexOf("/");
        int start = index + 1;
        return fileUrl.substring(start);
    }

    @Override
    public void addFreeVideosFolder(String folderName, ArrayList<NameId> tags,
        int parentFolderId) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
            .addFreeVideosFolderApi(getDataManager().getAccessToken(),
                buildFolderBody(folderName, tags, parentFolderId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                // The parent id goes to onFreeFolderAdded; the batch add callback receives only
                // the name and tags.
                getMvpView().onFreeFolderAdded(folderName, tags, parentFolderId);

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                // Every argument is saved under the keys that the API_ADD_FREE_VIDEOS_FOLDER case
                // of onRetry reads back. A retry therefore resends the same name, tags and parent,
                // including -1.
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_FOLDER_ID", parentFolderId);
                bundle.putString("PARAM_FOLDER_NAME", folderName);
                bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);

                handleError(throwable, bundle,
                    "API_ADD_FREE_VIDEOS_FOLDER");
            }));
    }

    // Re-runs the request that failed, identified by its API tag.
    @Override
    public void onRetry(Bundle bundle, String apiFlag) {
        // Each case reads the keys its failing method stored, and unknown tags do nothing.
        // Get_Tags_API is the only case that ignores the bundle. getInt would return 0 for a
        // missing PARAM_FOLDER_ID, but every error branch that builds a Bundle stores that key.
        switch (apiFlag) {
            case "Get_Tags_API":
                fetchTags();
                break;
            case "API_EDIT_FOLDER":
                updateFolder(bundle.getInt("PARAM_FOLDER_ID"),
                    bundle.getString("PARAM_FOLDER_NAME"),
                    bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"));
                break;
            case "API_ADD_FREE_VIDEOS_FOLDER":
                addFreeVideosFolder(bundle.getString("PARAM_FOLDER_NAME"),
                    bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"),
                    bundle.getInt("PARAM_FOLDER_ID"));
                break;
            case "API_ADD_BATCH_VIDEOS_FOLDER":
                addBatchVideosFolder(bundle.getString("PARAM_FOLDER_NAME"),
                    bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"),
                    bundle.getInt("PARAM_FOLDER_ID"),
                    bundle.getString("PARAM_BATCH_CODE"));
                break;
            case "API_EDIT_FREE_VIDEOS_FOLDER":
                updateFreeVideosFolder(bundle.getInt("PARAM_FOLDER_ID"),
                    bundle.getString("PARAM_FOLDER_NAME"),
                    bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"));
                break;
            case "API_EDIT_BATCH_VIDEOS_FOLDER":
                updateBatchVideosFolder(bundle.getInt("PARAM_FOLDER_ID"),
                    bundle.getString("PARAM_FOLDER_NAME"),
                    bundle.getParcelableArrayList("PARAM_FOLDER_TAGS"),
                    bundle.getString("PARAM_BATCH_CODE"));
                break;
        }
    }

    @Override
    public void addBatchVideosFolder(String folderName, ArrayList<NameId> tags,
        int parentFolderId, String batchCode) {

        getMvpView().showProgress();
        // The batch code is passed to the DataManager as a separate argument, not inside the JSON
        // body, and is saved under PARAM_BATCH_CODE for a retry.
        getCompositeDisposable().add(getDataManager()
            .addBatchVideosFolderApi(getDataManager().getAccessToken(), batchCode,
                buildFolderBody(folderName, tags, parentFolderId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                // Unlike onFreeFolderAdded, this callback is not given the parent id.
                getMvpView().onBatchFolderAdded(folderName, tags);

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_FOLDER_ID", parentFolderId);
                bundle.putString("PARAM_BATCH_CODE", batchCode);
                bundle.putString("PARAM_FOLDER_NAME", folderName);
                bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tags);

                handleError(throwable, bundle,
                    "API_ADD_BATCH_VIDEOS_FOLDER");
            }));
    }

    @Override
    public void updateFolder(int folderId, String name, ArrayList<NameId> tagIds) {
        getMvpView().showProgress();
        // The three update methods differ only in the DataManager call, the view callback and the
        // retry tag. The batch variant also passes and saves the batch code.
        getCompositeDisposable().add((getDataManager()
            .updateFolderApi(getDataManager().getAccessToken(), folderId,
                buildBatchFolderBody(name, tagIds)))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().onFolderUpdated(name, tagIds);

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_FOLDER_ID", folderId);
                bundle.putString("PARAM_FOLDER_NAME", name);
                bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tagIds);

                handleError(throwable, bundle,
                    "API_EDIT_FOLDER");
            }));
    }

    @Override
    public void updateFreeVideosFolder(int folderId, String name, ArrayList<NameId> tagIds) {
        getMvpView().showProgress();
        getCompositeDisposable().add((getDataManager()
            .updateFreeVideosFolderApi(getDataManager().getAccessToken(), folderId,
                buildBatchFolderBody(name, tagIds)))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().onFreeFolderUpdated(name, tagIds);

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_FOLDER_ID", folderId);
                bundle.putString("PARAM_FOLDER_NAME", name);
                bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tagIds);

                handleError(throwable, bundle,
                    "API_EDIT_FREE_VIDEOS_FOLDER");
            }));
    }

    @Override
    public void updateBatchVideosFolder(int folderId, String name, ArrayList<NameId> tagIds, String batchCode) {
        getMvpView().showProgress();
        // Arguments go in this order: token, batch code, then folder id. updateFreeVideosFolder
        // passes the token and then the folder id.
        getCompositeDisposable().add((getDataManager()
            .updateBatchVideosFolderApi(getDataManager().getAccessToken(), batchCode, folderId,
                buildBatchFolderBody(name, tagIds)))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(baseResponseModel -> {

                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                getMvpView().onBatchFolderUpdated(name, tagIds);

            }, throwable -> {
                if (!isViewAttached()) {
                    return;
                }

                getMvpView().hideProgress();
                Bundle bundle = new Bundle();
                bundle.putInt("PARAM_FOLDER_ID", folderId);
                bundle.putString("PARAM_BATCH_CODE", batchCode);
                bundle.putString("PARAM_FOLDER_NAME", name);
                bundle.putParcelableArrayList("PARAM_FOLDER_TAGS", tagIds);

                handleError(throwable, bundle,
                    "API_EDIT_BATCH_VIDEOS_FOLDER");
            }));
    }

    @Override
    public String getUploadFolder() {
        // Same fixed folder name as FolderDetailPresenter.getUploadFolder.
        return "ValmeraFreeResources";
    }
}
