/*
 * Sends a tutor's tax and billing details to the server and reports the outcome to the attached
 * view. saveTaxDetails builds a flat JSON body with buildTaxDetailsBody and posts it through
 * updateTaxDetails on the io scheduler, then handles the reply on the ui scheduler. On success the
 * tax value is also stored in the data manager. On failure the settings and tutor id are packed
 * under the API_TAX_DETAILS tag, and onRetry uses them to repeat the save.
 */
package fee.taxdetails;

import android.os.Bundle;

import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TaxDetailsPresenter<V extends TaxDetailsView>
        extends BasePresenter<V>
        implements TaxDetailsPresenterContract<V> {

    @Inject
    public TaxDetailsPresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void saveTaxDetails(FeeSettings settings, int tutorId) {
        getMvpView().showProgress();
        // a tutor id of -1 is sent as null
        getCompositeDisposable().add(getDataManager().updateTaxDetails(getDataManager().getAccessToken(), buildTaxDetailsBody(settings), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    // The tax is stored before the view is told, so onTaxDetailsSaved can already
                    // read the saved value. A detached view skips both steps.
                    getDataManager().setTax(settings.getTax());
                    getMvpView().onTaxDetailsSaved(settings);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_SETTINGS", settings);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    // The original tutorId is kept, so a retry of -1 is again sent as null.
                    handleError(throwable, bundle, "API_TAX_DETAILS");
                }));
    }

    @Override
    public void onRetry(Bundle requestBundle, String serviceTag) {
        // serviceTag must be non-null; other tags are ignored. A missing PARAM_FEE_SETTINGS yields
        // null, which buildTaxDetailsBody cannot read.
        if (serviceTag.equals("API_TAX_DETAILS")) {
            saveTaxDetails(requestBundle.getParcelable("PARAM_FEE_SETTINGS"),
                    requestBundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    /**
     * Builds {"id", "gstNumber", "billingDetails", "tax", "address"} from the settings. A null
     * object value from a getter is written by Gson as JSON null rather than omitted.
     */
    public final JsonObject buildTaxDetailsBody(FeeSettings settings) {
        JsonObject body = new JsonObject();
        body.addProperty("id", settings.getId());
        body.addProperty("gstNumber", settings.getGstNumber());
        body.addProperty("billingDetails", settings.getBillingDetails());
        body.addProperty("tax", settings.getTax());
        body.addProperty("address", settings.getAddress());
        return body;
    }
}
