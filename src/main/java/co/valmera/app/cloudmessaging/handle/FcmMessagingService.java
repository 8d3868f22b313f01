package co.valmera.app.cloudmessaging.handle;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.push.message.PushApi;

// Placeholder: injects its presenter; its area brings in the service's work.
public class FcmMessagingService extends Service {

    public PushApi presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectFcmMessagingService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
