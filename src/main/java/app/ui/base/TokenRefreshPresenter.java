/*
 * Refreshes the access token by calling the refresh endpoint synchronously through Retrofit and
 * stores the new token and its expiry through the data manager. It then returns control to the
 * base presenter through onTokenRefreshed, passing the saved state and the restore token. A
 * non-200 status or an IOException switches the view to its empty state instead.
 */
package app.ui.base;

import android.os.Bundle;

import co.valmera.app.data.model.base.AuthTokenModel;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class TokenRefreshPresenter<V extends BaseView> extends BasePresenter {

    public TokenRefreshPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    // Refreshes the auth token synchronously, then resumes the pending request
    @Override
    public void refreshToken(Bundle pastState, String token) {
        Call<AuthTokenModel> tokenRefreshCall = getDataManager().refreshAuthToken(getRefreshTokenRequest());
        try {
            // execute() blocks the calling thread, so this method must run off the Android main
            // thread.
            Response<AuthTokenModel> response = tokenRefreshCall.execute();
            // Other 2xx statuses count as failure too.
            if (response.code() == 200) {
                AuthTokenModel model = response.body();
                // The token and its expiry are saved before onTokenRefreshed so that code run from
                // there reads the new values from the data manager.
                getDataManager().setAccessToken(model.getAuthToken().getToken());
                getDataManager().setTokenExpiryTime(model.getAuthToken().getTokenExpiryTime());
                onTokenRefreshed(pastState, token);
            } else {
                setEmptyState(true);
            }
        } catch (IOException e) {
            setEmptyState(true);
        }
    }
}
