/*
 * Sends watch activity to the backend on a worker thread. IntentService calls onHandleIntent on a
 * worker thread, one intent at a time. Each call first sends the SubscriberData it was given and
 * then syncs offline contents.
 */
package co.valmera.app.ui.common.jwplayer.updatesubscriberservice;

import android.app.IntentService;
import android.content.Intent;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.jwplayer.SubscriberData;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.player.subscriber.SubscriberView;

/**
 * Sends watch activity off the main thread: the SubscriberData of PARAM_SUBSCRIBER_DATA (from the
 * video player) is sent to the backend, then the watch activity kept for downloaded videos is
 * synced.
 */
public class SubscriberUpdateService extends IntentService {

    public static final String PARAM_SUBSCRIBER_DATA = "PARAM_SUBSCRIBER_DATA";

    public SubscriberView presenter;

    public SubscriberUpdateService() {
        super("SubscriberUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs when the service is created, before any intent is handled, so presenter
        // is set in onHandleIntent.
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectSubscriberUpdateService(this);
        presenter.attachService(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Intents without data skip the send but still sync.
        if (intent != null && intent.hasExtra(PARAM_SUBSCRIBER_DATA)) {
            presenter.updateSubscriber((SubscriberData) intent.getSerializableExtra(PARAM_SUBSCRIBER_DATA));
        }
        // Runs for every intent, after any send.
        presenter.syncOfflineContents();
    }
}
