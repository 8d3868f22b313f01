package co.valmera.app.ui.tutor.batchdetails.announcements.sendservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import announcement.send.SendNoticeView;

// Placeholder: injects its presenter; its area brings in the service's work.
public class SendNewNoticeService extends Service {

    public SendNoticeView presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectNoticeService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
