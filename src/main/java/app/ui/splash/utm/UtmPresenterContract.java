/*
 * Contract for the UTM presenter: storing UTM data with its referrer, uploading it, and accepting
 * an update service.
 */
package app.ui.splash.utm;

import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import app.ui.base.PresenterContract;

public interface UtmPresenterContract extends PresenterContract {

    void uploadUtm();

    void startUtmUpdate(UtmModel utm, String referrerData);


    void setUpdateService(UtmUpdateService updateService);
}
