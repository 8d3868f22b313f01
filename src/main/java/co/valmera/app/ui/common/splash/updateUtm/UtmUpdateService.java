/*
 * An IntentService, so intents are handled one at a time on its worker thread. onCreate builds a
 * service component from the application's component, injects the presenter and hands it this
 * service. onHandleIntent then stores any UTM data the intent carries and always asks the
 * presenter to upload.
 */
package co.valmera.app.ui.common.splash.updateUtm;

import android.app.IntentService;
import android.content.Intent;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.utm.UtmModel;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.ui.splash.utm.UtmPresenterContract;

/**
 * Uploads the stored UTM attribution off the main thread. A UTM model and referrer string in the
 * intent are stored first, then the stored UTM is uploaded.
 */
public class UtmUpdateService extends IntentService {

    public static final String PARAM_UTM_DATA = "PARAM_UTM_DATA";
    public static final String PARAM_UTM_STR = "PARAM_UTM_STR";

    public UtmPresenterContract presenter;

    public UtmUpdateService() {
        // The name given here is used for the worker thread.
        super("UtmUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectUtmUpdateService(this);
        presenter.setUpdateService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or one without the data extra, skips the storing step but still uploads
        // whatever UTM is already stored.
        if (intent != null && intent.hasExtra(PARAM_UTM_DATA)) {
            presenter.startUtmUpdate((UtmModel) intent.getSerializableExtra(PARAM_UTM_DATA),
                    intent.getStringExtra(PARAM_UTM_STR));
        }
        presenter.uploadUtm();
    }
}
