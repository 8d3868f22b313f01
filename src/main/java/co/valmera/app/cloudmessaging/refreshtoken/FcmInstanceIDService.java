package co.valmera.app.cloudmessaging.refreshtoken;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.push.token.TokenApi;

// Placeholder: injects its presenter; its area brings in the service's work.
public class FcmInstanceIDService extends Service {

    public TokenApi presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectFcmInstanceIdService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
