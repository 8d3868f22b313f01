/*
 * Carries out batch-settings requests for an attached view. Each action shows progress, calls the
 * DataManager with the stored access token on the io scheduler, and delivers the outcome on the ui
 * scheduler. Every subscription goes into the shared CompositeDisposable, and both the success and
 * error handlers return early once the view has detached. On failure the request parameters are
 * saved in a Bundle under a tag and passed to handleError; restoreState later reads the same tag
 * and keys to issue the call again.
 */
package app.drasavex;

import android.os.Bundle;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.login_signup_otp.OrganizationDetails;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class DrasaVexPresenter<V extends DrasaVexMvpView> extends BasePresenter<V>
        implements DrasaVexMvpPresenter<V> {

    @Inject
    public DrasaVexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadDrasaVex(String batchCode) {
        // Progress starts before the request is made, and whichever handler runs hides it again.
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().getDrasaVex(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The response can arrive after the screen has detached, so no view method is
                    // touched unless the view is still attached.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showDrasaVex(response.getDrasaVex());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // The batch code is stored under the tag's own name as its key, and that is
                    // the key restoreState reads for this tag.
                    bundle.putString("Batch_Settings_API", batchCode);
                    handleError(throwable, bundle, "Batch_Settings_API");
                }));
    }

    @Override
    public void deleteBatch(String batchCode) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().deleteBatch(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // On success onBatchDeleted comes before onRetry, and the failure path calls
                    // neither.
                    getMvpView().onBatchDeleted();
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    handleError(throwable, bundle, "Delete_Batch_API");
                }));
    }

    @Override
    public boolean isPremium() {
        // Only a stored premium status of exactly 1 counts as premium; any other value, including
        // 0, returns false.
        return getDataManager().getPremiumStatus() == 1;
    }

    @Override
    public boolean isResourcesFeatureEnabled() {
        OrganizationDetails organizationDetails = getOrganization();
        // A missing organization yields false rather than an exception. Otherwise the flag must
        // equal the YES value of YesNoFlag.
        return organizationDetails != null &&
                organizationDetails.getIsResourcesFeature() == AppConstants.YesNoFlag.YES.getValue();
    }

    @Override
    public void updatePermission(String batchCode, BatchCoownerSettings.PERMISSIONS permission, boolean value) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().updatePermission(
                getDataManager().getAccessToken(), batchCode, buildPermissionRequest(permission, value))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().onPermissionUpdated(permission);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The view is told which permission failed before the generic error handling
                    // runs.
                    getMvpView().onPermissionUpdateFailed(permission);
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    // The permission enum is stored as a Serializable and the flag as a boolean,
                    // so restoreState can rebuild exactly the same call.
                    bundle.putSerializable("param_permission", permission);
                    bundle.putBoolean("param_permission_value", value);
                    handleError(throwable, bundle, "Update_Permission_API");
                }));
    }

    /**
     * Builds a body with one field, keyed by the permission's value string, sending 1 for true and
     * 0 for false. For example, a permission whose getValue returns "k" with value true gives
     * {"k":1}.
     */
    public final JsonObject buildPermissionRequest(BatchCoownerSettings.PERMISSIONS permission, boolean value) {
        JsonObject body = new JsonObject();
        body.addProperty(permission.getValue(), value ? 1 : 0);
        return body;
    }

    @Override
    public boolean matchesBatchType(int type) {
        // Compares against the batch type held by the DataManager; no request is made.
        return type == getDataManager().getBatchType();
    }

    // Re-runs the failed request named by the tag with the parameters saved in the bundle.
    @Override
    public void restoreState(Bundle bundle, String type) {
        // Each branch reads the keys that its own failure handler wrote, so a tag and its keys
        // have to change together. A tag that matches no branch results in no call.
        if (type.equals("Batch_Settings_API")) {
            // For this tag the batch code's key is the tag string itself, not param_batch_code.
            loadDrasaVex(bundle.getString("Batch_Settings_API"));
        } else if (type.equals("Update_Permission_API")) {
            // The cast expects the PERMISSIONS constant that updatePermission's error handler put
            // in the bundle.
            updatePermission(
                    bundle.getString("param_batch_code"),
                    (BatchCoownerSettings.PERMISSIONS) bundle.getSerializable("param_permission"),
                    bundle.getBoolean("param_permission_value")
            );
        } else if (type.equals("Delete_Batch_API")) {
            deleteBatch(bundle.getString("param_batch_code"));
        }
    }
}
