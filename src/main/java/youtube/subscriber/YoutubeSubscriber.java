/*
 * Sends a subscriber update to the server with a synchronous Retrofit call, so updateSubscriber
 * blocks the calling thread until the response arrives. A 401 whose error marks an expired token
 * saves the JSON payload and hands it to refreshToken. onRetry later parses that payload and sends
 * it again. Other status codes and IO failures are only logged.
 */
package youtube.subscriber;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;

import app.ui.base.TokenRefreshPresenter;
import app.data.DataManager;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class YoutubeSubscriber extends TokenRefreshPresenter implements
        YoutubeSubscriberPresenter {

    @Inject
    public YoutubeSubscriber(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void updateSubscriber(JSONObject jsImage) {

        Call<BaseResponseModel> imageCall = getDataManager().updateYoutubeSubscriber(getDataManager().getAccessToken(), jsImage);
        try {
            // execute runs the request on the current thread; no scheduler or disposable is
            // involved, unlike the Rx calls elsewhere.
            Response<BaseResponseModel> response = imageCall.execute();
            Log.d("YoutubeSubscriber", response.message());

            // Any status other than 200 or 401 gets nothing beyond the log line above.
            if (response.code() == 200) {
                Log.d("YoutubeSubscriber", response.message());

            } else if (response.code() == 401) {
                // The error is built from the raw response so that its isTokenExpired check can be
                // applied; a 401 for any other reason is dropped.
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                // Only an expired token triggers a refresh. The JSON is saved as a string so that
                // onRetry can rebuild it.
                if (retrofitException.isTokenExpired()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_DATA", jsImage.toString());
                    refreshToken(bundle, "API_UPDATE_SUBSCRIBER");

                }
            }


        } catch (IOException e) {
            Log.d("YoutubeSubscriber", e.getMessage());
        }
    }


    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Only the update tag with non-empty saved data is replayed; a payload that no longer
        // parses has its stack trace printed and is dropped.
        if (tag.equals("API_UPDATE_SUBSCRIBER") && !TextUtils.isEmpty(bundle.getString("PARAM_DATA"))) {
            try {
                String data = bundle.getString("PARAM_DATA");
                JSONObject jsonObject = new JSONObject(data);
                updateSubscriber(jsonObject);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
