package co.valmera.app.ui.common.attachment;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.ui.attachment.AttachmentUploadContract;

// Placeholder: injects its presenter; its area brings in the service's work.
public class AttachmentUploadService extends Service {

    public AttachmentUploadContract presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectAttachmentUploadService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
