/*
 * Forwards one watch report per intent to its presenter. onCreate builds the service component and
 * injects presenter. onHandleIntent runs on the IntentService worker thread, one intent at a time;
 * it parses the PARAM_DATA string back into JSON and passes it on.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics;

import android.app.IntentService;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import youtube.subscriber.YoutubeSubscriberPresenter;

/**
 * Sends a YouTube video's watch activity (the JSON in PARAM_DATA, from PlayVideoActivity) through
 * its presenter, on the service's worker thread, since the presenter's call waits for the answer.
 */
public class YoutubeAnalyticsService extends IntentService {
    public static final String PARAM_DATA = "PARAM_DATA";

    public YoutubeSubscriberPresenter presenter;

    public YoutubeAnalyticsService() {
        super("YoutubeAnalyticsService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens once per service instance, before any intent is handled.
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectYoutubeAnalyticsService(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Intents without the data string are dropped.
        if (intent == null || intent.getStringExtra(PARAM_DATA) == null) return;
        try {
            presenter.updateSubscriber(new JSONObject(intent.getStringExtra(PARAM_DATA)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
