package co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import youtube.subscriber.YoutubeSubscriberPresenter;

// Placeholder: injects its presenter; its area brings in the service's work.
public class YoutubeAnalyticsService extends Service {

    public YoutubeSubscriberPresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectYoutubeAnalyticsService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
