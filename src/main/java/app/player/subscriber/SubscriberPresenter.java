/*
 * Keeps a subscriber's viewing activity in step with a server. It records local content activity
 * through the DataManager, posts live subscriber updates, and uploads offline view counts and
 * durations, then applies the server's reply to the local offline records. syncOfflineContents
 * loads stored offline items on the io scheduler, and uploadOfflineContents builds a payload and
 * executes the call synchronously. processOfflineActivities then deletes or updates each record
 * from the response. updateSubscriber uses the same blocking pattern, and on an expired token it
 * hands its data to refreshToken so onRetry can resend it.
 */
package app.player.subscriber;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.valmera.app.data.model.offline.OfflineActivity;
import co.valmera.app.data.model.offline.OfflineActivityResponse;
import co.valmera.app.data.model.offline.ResData;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import app.data.DataManager;
import app.data.dao.OfflineContent;
import app.ui.base.TokenRefreshPresenter;
import app.download.events.DownloadManager;
import app.util.AppConstants;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriberPresenter extends TokenRefreshPresenter implements SubscriberView{

    /**
     * Set by field injection after the constructor returns; it is the route to the application's
     * DownloadManager.
     */
    @Inject
    public Context context;

    /**
     * Fetched from the application when a download first has to be removed, and still null if
     * context was never injected.
     */
    public DownloadManager downloadManager;

    @Inject
    public SubscriberPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // Field injection runs after construction, so the download manager may also be created lazily later.
        if (context != null)
            downloadManager = ((ValmeraApplication) context.getApplicationContext()).getDownloadManager();
    }


    /**
     * Entries with no output data or an empty content id are skipped. When toRemove equals the YES
     * flag value, the downloaded file at the entry's URL is removed and the local record is
     * deleted. Otherwise the record is saved with the limits and counts the server returned,
     * stamped with the current time.
     */
    public final void processOfflineActivities(ArrayList<OfflineActivity> successContents) {
        for (OfflineActivity content : successContents) {
            ResData resData = content.getOutputData();
            if (resData == null || TextUtils.isEmpty(resData.getContentId()))
                continue;

            if (resData.getToRemove() == AppConstants.YesNoFlag.YES.getValue()) {
                if (downloadManager != null) {
                    downloadManager.removeDownload(Uri.parse(resData.getUrl()));
                } else {
                    if (context != null) {
                        downloadManager = ((ValmeraApplication) context.getApplicationContext()).getDownloadManager();
                        downloadManager.removeDownload(Uri.parse(resData.getUrl()));
                    }
                }
                getDataManager().deleteOfflineContent(resData.getContentId());
            } else {
                if (!TextUtils.isEmpty(resData.getContentId())) {
                    // Missing numbers become -1 so they can be told apart from real values, except
                    // lastSeek, which falls back to 0. For example, a null maxDuration becomes -1,
                    // which makes durationGiven false, so 0 is stored as its flag.
                    int maxViewCount = resData.getMaxCount() != null ? resData.getMaxCount() : -1;
                    int viewCount = resData.getViewCount() != null ? resData.getViewCount() : -1;
                    long maxDuration = resData.getMaxDuration() != null ? resData.getMaxDuration() : -1;
                    long duration = resData.getDuration() != null ? resData.getDuration() : -1;
                    long lastSeek = resData.getLastSeek() != null ? resData.getLastSeek() : 0;

                    boolean durationGiven = maxDuration != -1;
                    boolean countGiven = maxViewCount != -1;

                    getDataManager().saveOfflineContent(resData.getContentId(), maxViewCount, viewCount, maxDuration,
                            duration, lastSeek, durationGiven ? 1 : 0, countGiven ? 1 : 0,
                            DateUtils2.getCurrentTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
                }
            }
        }
    }

    @Override
    public Integer saveActivityData(String contentId, String activityType, int duration){
        return getDataManager().saveContentActivity(contentId, activityType, duration);
    }


    /**
     * Each stored item yields one ResData carrying both the amount not yet synced and the running
     * total. An item with duration 300 and synced duration 120 sends 180 and 300, and view count 5
     * with 3 synced sends 2 and 5. Every entry is typed as video with activity "view", and the
     * list goes under the offlineContents key.
     */
    public final JsonObject buildOfflinePayload(List<OfflineContent> offlineContents){
        ArrayList<ResData> data = new ArrayList<>();
        for(OfflineContent offlineContent : offlineContents) {
            data.add(new ResData(offlineContent.getContentId(), offlineContent.getCourseId(),
                    AppConstants.ContentType.VIDEO.getValue(),
                    offlineContent.getDuration() - offlineContent.getSyncedDuration(), offlineContent.getDuration(),
                    offlineContent.getViewCount() - offlineContent.getSyncedViewCount(), offlineContent.getViewCount(),
                    offlineContent.getLastSeek(), offlineContent.getUrl(),
                    "view"));
        }

        JsonObject  jsonBody = new JsonObject();
        jsonBody.add("offlineContents", new Gson().toJsonTree(data));
        return jsonBody;
    }


    /**
     * execute blocks the calling thread, so this must run off the main thread. A 200 reply with
     * data is applied locally, a 401 becomes a RetrofitException whose token-expiry check is
     * evaluated, and an IOException is only logged.
     */
    public final void uploadOfflineContents(final List<OfflineContent> offlineContents){
        Call<OfflineActivityResponse> offlineActivityResponseCall = getDataManager().syncOfflineActivities(
            getDataManager().getAccessToken(), buildOfflinePayload(offlineContents));
        try {
            Response<OfflineActivityResponse> subscriberUpdateResponse = offlineActivityResponseCall.execute();
            Log.d("OFFLINE OKTAG",subscriberUpdateResponse.message());

            if(subscriberUpdateResponse.code() == 200){
                if(subscriberUpdateResponse.body().getData() != null){
                    processOfflineActivities(subscriberUpdateResponse.body().getData());
                }
            } else if(subscriberUpdateResponse.code() == 401){
                RetrofitException.httpError(subscriberUpdateResponse.raw().request().url().toString(), subscriberUpdateResponse,
                        null).isTokenExpired();
            }
        } catch (IOException e) {
            Log.d("OFFLINE OKTAG Error",e.getMessage());
        }
    }


    @Override
    public void syncOfflineContents(){
        getCompositeDisposable().add(getDataManager().getOfflineContents()
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().io())
            .subscribe(successContents -> {
                if(successContents == null || successContents.size() <= 0)
                    return;
                uploadOfflineContents(successContents);
            }, throwable -> {

            }));
    }

    @Override
    public Integer saveActivityData(String contentId, String activityType, Long currentDuration, Long currentSeek){
        return getDataManager().saveContentActivity(contentId, activityType, currentDuration, currentSeek);
    }

    @Override
    public Integer saveActivityData(String contentId, String activityType, Long duration){
        return getDataManager().saveContentActivity(contentId, activityType, duration);
    }

    @Override
    public void onRetry(Bundle bundle, String callBackTag){
        if(callBackTag.equals("API_UPDATE_SUBSCRIBER")){
            SubscriberData subscriberData = (SubscriberData) bundle.getSerializable(
                    "PARAM_SUBSCRIBER_DATA");
            updateSubscriber(subscriberData);
        }
    }

    @Override
    public void attachService(SubscriberUpdateService service){

    }

    /**
     * For example, a count activity sends only course, content, content type and activity type,
     * while any other activity type also sends duration and lastSeek.
     */
    public final JsonObject buildSubscriberPayload(SubscriberData subscriberData){
        JsonObject  jsonBody = new JsonObject();

        jsonBody.addProperty("courseId", subscriberData.getCourseId());
        jsonBody.addProperty("contentId", subscriberData.getContentId());
        jsonBody.addProperty("contentType", subscriberData.getContentType());
        jsonBody.addProperty("activityType", subscriberData.getActivityType());

        if(!subscriberData.getActivityType().equals(AppConstants.ActivityType.COUNT.getValue())){
            jsonBody.addProperty("duration", subscriberData.getDuration());
            jsonBody.addProperty("lastSeek", subscriberData.getLastSeek());
        }

        return jsonBody;
    }

    @Override
    public void updateSubscriber(SubscriberData subscriberData){
        if(subscriberData.getCourseId() == -1)
            return;

        if(subscriberData.getActivityType().equals(AppConstants.ActivityType.VIEW.getValue()) &&
            subscriberData.getDuration() <= 0){
            return;
        }
        Call<SubscriberUpdateResponse> subscriberUpdateResponseCall = getDataManager().syncSubscriberActivity(
            getDataManager().getAccessToken(), buildSubscriberPayload(subscriberData));

        getDataManager().setSubscriberData(new Gson().toJson(subscriberData),false);

        try {
            Response<SubscriberUpdateResponse> subscriberUpdateResponse = subscriberUpdateResponseCall.execute();
            Log.d("OKTAG",subscriberUpdateResponse.message());
            if(subscriberUpdateResponse.code() == 200){
                Log.d("OKTAG", subscriberUpdateResponse.message());
                getDataManager().setSubscriberSynced(true);
            } else if(subscriberUpdateResponse.code() == 401){
                if(RetrofitException.httpError(subscriberUpdateResponse.raw().request().url().toString(), subscriberUpdateResponse,
                        null).isTokenExpired()){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PARAM_SUBSCRIBER_DATA", subscriberData);
                    refreshToken(bundle, "API_UPDATE_SUBSCRIBER");
                }
            } else {
                getDataManager().setSubscriberSynced(false);
            }
        } catch (IOException e) {
            Log.d("OKTAGE",e.getMessage());
            getDataManager().setSubscriberSynced(false);
        }
    }

}
