package co.valmera.app.ui.common.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.ui.chat.send.SendChatMessagePresenter;

// Placeholder: injects its presenter; its area brings in the service's work.
public class SendChatMessageService extends Service {

    public SendChatMessagePresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectChatService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
