/*
 * Stores a new messaging token through the data manager and, when an access token exists,
 * registers it through registerDevice on an io thread.
 */
package app.push.token;

import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TokenRepository extends BasePresenter implements TokenApi {

    @Inject
    public TokenRepository(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /** Keeps the token on the device; with a user signed in, registers it (POST users/devices {fcmToken}). */
    @Override
    public void sendToken(String token) {
        // Null or empty tokens are ignored before anything is stored.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        // The token is stored even when no user is signed in, so the saved value stays current
        // whether or not it gets registered.
        getDataManager().setFcmToken(token);
        String accessToken = getDataManager().getAccessToken();
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("fcmToken", token);
        // Success and failure are only logged, and a failed registration is not retried here. The
        // subscription joins the shared container, so it is disposed along with the presenter's
        // other subscriptions.
        getCompositeDisposable().add(getDataManager().registerDevice(accessToken, body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> Log.d("TokenRepository", "device registered"),
                        error -> Log.w("TokenRepository", "device not registered", error)));
    }
}
