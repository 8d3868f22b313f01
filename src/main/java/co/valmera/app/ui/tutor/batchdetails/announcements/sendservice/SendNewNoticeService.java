/*
 * Relays a new notice's start command to AttachmentUploadService. onCreate builds the service
 * component that injects its presenter. Each start then copies the incoming intent with its
 * extras, retargets the copy at the upload service, starts it and stops this service.
 */
package co.valmera.app.ui.tutor.batchdetails.announcements.sendservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import announcement.send.SendNoticeView;

/**
 * The background sender of a batch's new notice. The first commit gives it only its injector (its
 * presenter, announcement.send.SendNoticePresenter, has no behaviour): it starts with its presenter
 * injected, hands the notice (the extras AttachmentUploadService reads) on to AttachmentUploadService,
 * which uploads its photos and sends it, and stops.
 */
public class SendNewNoticeService extends Service {

    public SendNoticeView presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component needs the application's app component, so the service cannot be injected
        // before onCreate.
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectNoticeService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The copy keeps the action and every extra, so the upload service gets exactly what the
        // sender put in. A null intent forwards nothing.
        if (intent != null) startService(new Intent(intent).setClass(this, AttachmentUploadService.class));
        // stopSelf with the start id stops the service only if no newer start has arrived
        // meanwhile.
        stopSelf(startId);
        // Not restarted after being killed, so a command never comes back as a null intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
