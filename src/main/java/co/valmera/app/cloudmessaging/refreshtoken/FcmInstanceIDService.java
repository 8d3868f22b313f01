/*
 * Started by FcmMessagingService with a new token. onCreate injects the TokenApi presenter from
 * the application's component, and each start command passes the PARAM_TOKEN extra to that
 * presenter.
 */
package co.valmera.app.cloudmessaging.refreshtoken;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.push.token.TokenApi;

/** Hands a new Firebase Cloud Messaging token (PARAM_TOKEN, from FcmMessagingService) to its presenter, which registers it. */
public class FcmInstanceIDService extends Service {

    public static final String PARAM_TOKEN = "token";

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
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent carries no token, so nothing is sent for it.
        if (intent != null) {
            presenter.sendToken(intent.getStringExtra(PARAM_TOKEN));
        }
        // The system does not restart the service after its process is killed, so a token in
        // flight is not delivered again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service is used only through startService.
        return null;
    }
}
