/*
 * Uploads the stored UTM data and referrer string to the server. uploadUtm reads both from the
 * data layer, builds a JSON body and runs the call synchronously. On a 401 with an expired token,
 * it packs the data into a bundle and asks for a token refresh tagged API_UPDATE_UTM. onRetry then
 * unpacks that bundle, stores the values again and repeats the upload.
 */
package app.ui.splash.utm;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.utm.UtmModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;

import app.ui.base.TokenRefreshPresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UtmPresenter extends TokenRefreshPresenter implements UtmPresenterContract {

    @Inject
    public UtmPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                        CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void setUpdateService(UtmUpdateService updateService) {
    }

    @Override
    public void startUtmUpdate(UtmModel utm, String referrerData) {
        // Passes both values to the data layer's updateUtm; nothing is sent to the server from
        // here.
        getDataManager().updateUtm(utm, referrerData);
    }

    public final JsonObject buildUtmParams(UtmModel utm, String referrerData) {
        // Builds the request body with seven string properties: the referrer under referStr and
        // each UTM field under its own key. Gson stores a null argument as JSON null.
        JsonObject params = new JsonObject();
        params.addProperty("referStr", referrerData);
        params.addProperty("utmTerm", utm.getUtm_term());
        params.addProperty("utmSource", utm.getUtm_source());
        params.addProperty("utmMedium", utm.getUtm_medium());
        params.addProperty("utmContent", utm.getUtm_content());
        params.addProperty("utmCampaign", utm.getUtm_campaign());

        return params;
    }

    @Override
    public void onRetry(Bundle b, String tag) {
        // Handles only the tag set in uploadUtm; the bundle keys read here must match the ones
        // written there.
        if (tag.equals("API_UPDATE_UTM")) {
            UtmModel utmData = (UtmModel) b.get("PARAM_UTM_DATA");
            String referrerStr = b.getString("PARAM_UTM_STR");
            // The saved values go back to the data layer before the upload runs again, because
            // uploadUtm reads its input from the data layer, not from the bundle.
            startUtmUpdate(utmData, referrerStr);
            uploadUtm();
        }
    }

    @Override
    public void uploadUtm() {
        UtmModel utmData = getDataManager().getUtmModel();
        String referrerStr = getDataManager().getUtmReferrer();

        // A missing stored model is replaced by an empty one so the body can still be built.
        if (utmData == null) {
            utmData = new UtmModel();
        }

        Call<BaseResponseModel> call = getDataManager().updateUtmCall(getDataManager().getAccessToken(), buildUtmParams(utmData, referrerStr));
        try {
            // execute runs the request on the calling thread and blocks it until a response or an
            // I/O error.
            Response<BaseResponseModel> response = call.execute();
            // Any status other than an expired-token 401 is only logged, whether it succeeded or
            // failed.
            Log.d("PARAM_UTM_DATA", response.toString());
            // Expired session: refresh the token, then continue in onRetry
            if (response.code() == 401 && RetrofitException.httpError(response.raw().request().url().toString(), response, null).isTokenExpired()) {
                    // Stores the data used for this attempt so onRetry can restore it after the
                    // refresh.
                    Bundle b = new Bundle();
                    b.putSerializable("PARAM_UTM_DATA", utmData);
                    b.putString("PARAM_UTM_STR", referrerStr);
                    refreshToken(b, "API_UPDATE_UTM");
            }
        } catch (IOException e) {
            // An I/O failure is logged only when it has a message, and it is not retried.
            if (!TextUtils.isEmpty(e.getMessage())) {
                Log.d("PARAM_UTM_DATA", e.getMessage());
            }
        }
    }
}
