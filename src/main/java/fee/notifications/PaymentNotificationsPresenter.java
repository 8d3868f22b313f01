/*
 * Saves a tutor's payment notification settings to the server and reports progress, success or
 * failure to the attached view. saveFeeSettings turns the FeeSettings into a JSON body with
 * buildFeeSettingsBody and sends it through the data manager's updateTaxDetails call on the io
 * scheduler. The reply is handled on the ui scheduler. On failure the settings and tutor id are
 * packed into a Bundle tagged API_NOTIF, and onRetry reads that bundle back to repeat the same
 * save.
 */
package fee.notifications;

import android.os.Bundle;

import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentNotificationsPresenter<V extends PaymentNotificationsView>
        extends BasePresenter<V>
        implements PaymentNotificationsPresenterContract<V> {

    @Inject
    public PaymentNotificationsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                                         CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void saveFeeSettings(FeeSettings settings, int tutorId) {
        // Progress is shown before the request starts. The subscription goes into the presenter's
        // CompositeDisposable so it can be disposed together with the presenter's other work.
        getMvpView().showProgress();
        // a tutor id of -1 is sent as null
        getCompositeDisposable().add(getDataManager().updateTaxDetails(getDataManager().getAccessToken(), buildFeeSettingsBody(settings), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // If the view detached while the request ran, this returns without calling it,
                    // so the progress indicator is left as it was.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showSaveSuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_SETTINGS", settings);
                    // The raw tutorId is stored, so a -1 stays -1 in the bundle and a retry maps
                    // it to null again.
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable, bundle, "API_NOTIF");
                }));
    }

    @Override
    public void onRetry(Bundle requestBundle, String serviceTag) {
        // serviceTag must be non-null because equals is called on it, and any other tag is
        // ignored. A bundle without CARETAKER_TUTOR_ID gives 0 from getInt, which is then sent as
        // a real id rather than null.
        if (serviceTag.equals("API_NOTIF")) {
            saveFeeSettings(requestBundle.getParcelable("PARAM_FEE_SETTINGS"),
                    requestBundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    /**
     * Produces {"id": …, "notifications": {"1": …, "3": …, "7": …}}. Both settings and its
     * getNotifications() result must be non-null, or this throws NullPointerException.
     */
    public final JsonObject buildFeeSettingsBody(FeeSettings settings) {
        JsonObject body = new JsonObject();
        body.addProperty("id", settings.getId());

        JsonObject notificationsJsonObject = new JsonObject();
        notificationsJsonObject.addProperty("1", settings.getNotifications().get1());
        notificationsJsonObject.addProperty("3", settings.getNotifications().get3());
        notificationsJsonObject.addProperty("7", settings.getNotifications().get7());
        body.add("notifications", notificationsJsonObject);

        return body;
    }
}
