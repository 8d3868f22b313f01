/*
 * Drives the screen that adds a YouTube video as a resource. fetchYoutubeVideo looks the video up,
 * rewrites its duration and stores it, and loadTags lists tags for the view. addResource then
 * posts title, link, thumbnail, key, folder, type, duration and chosen tag ids, either as a free
 * resource or to the batch. Each network call shows progress, subscribes on the io scheduler,
 * delivers on the ui scheduler and is tracked in the composite disposable. Failures go to
 * handleError with a tag and arguments that onRetry uses to repeat the call.
 */
package youtube.addresource;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.thor.nzuas.R;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.DateUtils;
import app.util.DateUtils2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import app.util.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AddResourcePresenterImpl<V extends AddResourceView> extends BasePresenter<V> implements AddResourcePresenter<V> {

    /**
     * Set after a successful lookup; buildAddResourceParams dereferences it, so addResource needs
     * it set first.
     */
    public YoutubeItem youtubeItem;
    /**
     * Sent as parentFolderId in the request; stays 0 unless setParentFolderId is called.
     */
    public int parentFolderId = 0;
    /**
     * Chooses between the free endpoint and the batch endpoint in addResource.
     */
    public boolean freeResource;
    /**
     * Read only for non-free resources, to supply the batch code.
     */
    public BatchBaseModel batch;
    /**
     * Held by reference as given; getSelectedTagNames and getSelectedTagIds iterate it, so it must
     * be set before either runs.
     */
    public ArrayList<NameId> selectedTags;

    @Inject
    public AddResourcePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider,
                                    CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArrayList<NameId> getSelectedTags() {
        return selectedTags;
    }

    @Override
    public void loadTags() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .getTags(getDataManager().getAccessToken(), AppConstants.YesNoFlag.NO.getValue(), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tagsResponse -> {
                    // A detached view gets no callbacks at all, not even hideProgress, so nothing
                    // touches a screen that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showTags(tagsResponse.getTagsList().getList());

                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The tag passed here is the one onRetry matches to call loadTags again.
                    handleError(throwable, null, "Get_Tags_API");
                }));
    }

    @Override
    public boolean isFreeResource() {
        return freeResource;
    }

    /**
     * Joins the names of tags whose selected flag is set; e.g. A selected, B not, C selected gives
     * "A, C", and no selected tag gives an empty string.
     */
    @Override
    public String getSelectedTagNames() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedTags.size(); i++) {
            NameId itemToBeAdded = selectedTags.get(i);
            if (itemToBeAdded.isSelected()) {
                // The separator goes only before the second and later names, so the result never
                // starts with a comma.
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(itemToBeAdded.getName());
                } else {
                    stringBuilder.append(", ").append(itemToBeAdded.getName());
                }
            }
        }
        return stringBuilder.toString();
    }

    @Override
    public void fetchYoutubeVideo(String videoLink) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .fetchYoutubeVideo(videoLink, getYoutubeApiKey(), "snippet,contentDetails")
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(youtubeResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // Only the first item is used; a null list, an empty list or a null first item
                    // is reported as not found.
                    if (youtubeResponse.getYoutubeItems() != null && youtubeResponse.getYoutubeItems().size() > 0 && youtubeResponse.getYoutubeItems().get(0) != null) {
                        YoutubeItem youtubeItem = youtubeResponse.getYoutubeItems().get(0);
                        // The duration is rewritten in place to HH:MM:SS before the item is shown
                        // and stored, so addResource later sends the formatted value.
                        youtubeItem.getContentDetails().setDuration(formatDuration(youtubeItem.getContentDetails().getDuration()));
                        getMvpView().showYoutubeItem(youtubeItem);
                        setYoutubeItem(youtubeItem);
                    } else {
                        getMvpView().onVideoNotFound();
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // No retry arguments or tag are given here, unlike the tag and add calls.
                    handleError(throwable, null, null);
                }));
    }

    @Override
    public YoutubeItem getYoutubeItem() {
        return youtubeItem;
    }

    @Override
    public void onRetry(Bundle args, String apiName) {
        if (apiName.equals("Add_Resource_API")) {
            addResource(args.getString("param_url"));
        } else if (apiName.equals("Get_Tags_API")) loadTags();
    }

    @Override
    public void setFreeResource(boolean freeResource) {
        this.freeResource = freeResource;
    }

    // Builds "HH:MM:SS", leaving out zero hours, and zero minutes when the hour is also zero.
    @Override
    public String formatDate(String dateString) {
        Date inputDate = DateUtils2.parseDate(dateString, getMvpView().getActivity().getString(R.string.time_format_date_chat));
        Calendar c = Calendar.getInstance();
        c.setTime(inputDate);

        String time = "";
        // e.g. 00:05:07 gives "05:07", 02:00:09 gives "02:00:09", and a zero
        // time gives "00:00".
        if (c.get(Calendar.HOUR_OF_DAY) != 0) time = time.concat(DateUtils.padToTwoDigits(String.valueOf(c.get(Calendar.HOUR_OF_DAY))) + ":");
        if (c.get(Calendar.HOUR_OF_DAY) != 0 || c.get(Calendar.MINUTE) != 0) time = time.concat(DateUtils.padToTwoDigits(String.valueOf(c.get(Calendar.MINUTE))) + ":");
        time = time.concat(DateUtils.padToTwoDigits(String.valueOf(c.get(Calendar.SECOND))));
        // With hour and minute both zero only seconds remain, so 00:00:07 gives "07", and only
        // "00" is widened to "00:00".
        return time.equals("00") ? "00:00" : time;
    }

    @Override
    public boolean isPremium() {
        // True only when the stored premium status equals 1.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public void addResource(String url) {
        getMvpView().showProgress();
        Observable addResourceObservable;
        // The params are built here, before subscribing, so an unset youtubeItem fails at once and
        // no request is made.
        if (freeResource)
            addResourceObservable = getDataManager().addFreeResource(getDataManager().getAccessToken(), buildAddResourceParams(url));
        else
            addResourceObservable = getDataManager().addBatchResource(getDataManager().getAccessToken(), batch.getBatchCode(), buildAddResourceParams(url));
        getCompositeDisposable().add(addResourceObservable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resourceAdded -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().onResourceAdded();
                    // On success the view is told first and then closed.
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle args = new Bundle();
                    // The url is saved so onRetry can rebuild the same request after handleError
                    // offers a retry.
                    args.putString("param_url", url);
                    handleError((Throwable) throwable, args, "Add_Resource_API");
                }));
    }

    @Override
    public void setParentFolderId(int parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    public final JsonArray getSelectedTagIds() {
        JsonArray selectedTagsId = new JsonArray();
        // Only selected tags contribute, in list order; with none selected the array is empty.
        for (NameId tag : selectedTags) if (tag.isSelected()) selectedTagsId.add(tag.getId());
        return selectedTagsId;
    }

    public final JsonObject buildAddResourceParams(String url) {
        JsonObject params = new JsonObject();
        params.addProperty("title", youtubeItem.getSnippet().getTitle());
        params.addProperty("url", url);
        params.addProperty("thumbnailUrl", youtubeItem.getSnippet().getThumbnails().getMediumVal().getUrl());
        // The key is derived from the url by DateUtils.generateVideoId.
        params.addProperty("key", DateUtils.generateVideoId(url));
        params.addProperty("parentFolderId", parentFolderId);
        // The type is youtube-live when the broadcast content equals the LIVE option's value, and
        // youtube-hosted otherwise.
        params.addProperty("type", youtubeItem.getSnippet().getLiveBroadcastContent().equals(YoutubeItem.LIVE_VIDEO_OPTIONS.LIVE.getValue()) ? "youtube-live" : "youtube-hosted");
        params.addProperty("duration", youtubeItem.getContentDetails().getDuration());
        JsonArray selectedTagIds = getSelectedTagIds();
        // With no tag selected, the tags field is left out entirely rather than sent as an empty
        // array.
        if (selectedTagIds.size() > 0) params.add("tags", selectedTagIds);
        return params;
    }

    // Turns a duration such as "PT1H2M3S" into "01:02:03".
    public String formatDuration(String raw) {
        // Strips the prefix, e.g. "PT4M13S" becomes "4M13S", so each part can be cut out by its
        // letter index.
        raw = raw.replace("PT", "");
        String hour = null, minute = null, second = null;
        int indexOfH = raw.indexOf("H");
        int indexOfM = raw.indexOf("M");
        int indexOfS = raw.indexOf("S");
        if (raw.contains("H")) {
            hour = raw.substring(0, indexOfH);
            hour = DateUtils.padToTwoDigits(hour);
        }
        if (raw.contains("M")) {
            // Minutes start right after H when hours were found, otherwise at the start of the
            // string.
            minute = hour != null ? raw.substring(indexOfH + 1, indexOfM) : raw.substring(0, indexOfM);
            minute = DateUtils.padToTwoDigits(minute);
        }
        if (raw.contains("S")) {
            // Seconds start after M if minutes exist, else after H if hours exist, else at the
            // start; e.g. "1H5S" gives hour "01", and substring(2, 3) gives "5", padded to "05",
            // for "01:00:05".
            second = hour != null || minute != null ? minute != null ? raw.substring(indexOfM + 1, indexOfS) : raw.substring(indexOfH + 1, indexOfS) : raw.substring(0, indexOfS);
            second = DateUtils.padToTwoDigits(second);
        }
        // Any missing part becomes "00", e.g. "PT45S" gives "00:00:45".
        return (hour == null ? "00" : hour) + ":" + (minute == null ? "00" : minute) + ":" + (second == null ? "00" : second);
    }

    @Override
    public void setYoutubeItem(YoutubeItem youtubeItem) {
        this.youtubeItem = youtubeItem;
    }

    @Override
    public void setBatch(BatchBaseModel batch) {
        this.batch = batch;
    }

    @Override
    public void setSelectedTags(ArrayList<NameId> selectedTags) {
        this.selectedTags = selectedTags;
    }
}
