package co.valmera.app.ui.common.jwplayer.updatesubscriberservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.player.subscriber.SubscriberView;

// Placeholder: injects its presenter; its area brings in the service's work.
public class SubscriberUpdateService extends Service {

    public SubscriberView presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectSubscriberUpdateService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
