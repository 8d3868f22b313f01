/*
 * Runs the co-owner, caretaker, enquiry-caretaker and assignment requests for an attached view.
 * Each public action shows progress, builds a JSON body where one is needed, and sends it through
 * the DataManager with the stored access token on the io scheduler. The result is handled on the
 * ui scheduler, and the subscription is kept in the shared CompositeDisposable. Both handlers stop
 * once the view has detached. Success hides progress and calls the matching view callback, while
 * failure saves the call's arguments in a Bundle and passes it to handleError with a tag.
 * restoreState maps those tags back to the same methods to repeat a failed call.
 */
package app.drasavex.coowner;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CownerDetailsPresenter<V extends CownerDetailsMvpView> extends BasePresenter<V>
        implements CownerDetailsMvpPresenter<V> {

    @Inject
    public CownerDetailsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void addCoowner(String batchCode, String name, String mobile) {
        getMvpView().showProgress();
        // The body is built synchronously, so the view's country code is read now, not when the
        // request runs.
        getCompositeDisposable().add(getDataManager().addCoowner(getDataManager().getAccessToken(), batchCode, buildCoownerRequest(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The response can arrive after the screen detaches, so no view method is
                    // touched unless the view is still attached.
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showCoownerAdded();
                    // Success confirms the add and then closes the add screen; neither happens on
                    // failure.
                    getMvpView().closeAddCoownerScreen();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // All three arguments are kept under the keys that the Add_Cowner_API case of
                    // restoreState reads back.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putString("param_name", name);
                    bundle.putString("param_mobile", mobile);
                    handleError(throwable, bundle, "Add_Cowner_API");
                }));
    }

    @Override
    public void deleteCoowner(String batchCode, int coownerId) {
        getMvpView().showProgress();
        // The id travels in a JSON body built by buildCoownerIdRequest, unlike deleteCaretaker,
        // which passes the raw id.
        getCompositeDisposable().add(getDataManager().deleteCoowner(getDataManager().getAccessToken(), batchCode, buildCoownerIdRequest(coownerId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showCoownerDeleted();
                    // After confirming, the view is asked to refresh its co-owner list; the
                    // caretaker deletes below have no such step.
                    getMvpView().refreshCoownerList();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    // The id is stored as an int under param_cowner_id, the same key the caretaker
                    // deletes use with their own tags.
                    bundle.putInt("param_cowner_id", coownerId);
                    handleError(throwable, bundle, "Delete_Cowner_API");
                }));
    }

    @Override
    public void addCaretaker(String name, String mobile) {
        getMvpView().showProgress();
        // No batch code is involved, and the caretaker body nests mobile and country code under
        // contact.
        getCompositeDisposable().add(getDataManager().addCaretaker(getDataManager().getAccessToken(), buildCaretakerRequest(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showCaretakerAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_name", name);
                    bundle.putString("param_mobile", mobile);
                    // restoreState matches this tag string exactly, so a rename must be made in
                    // both places.
                    handleError(throwable, bundle, "API_ADD_CARETAKER");
                }));
    }

    @Override
    public void deleteCaretaker(int coownerId) {
        getMvpView().showProgress();
        // The raw id is handed to the DataManager as it is, with no request body.
        getCompositeDisposable().add(getDataManager().deleteCaretaker(getDataManager().getAccessToken(), coownerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showCaretakerDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_cowner_id", coownerId);
                    handleError(throwable, bundle, "API_DELETE_CARETAKER");
                }));
    }

    @Override
    public void addEnquiryCaretaker(String name, String mobile) {
        getMvpView().showProgress();
        // Calls addEnquiryCaretakers with a body built the same way as a caretaker's.
        getCompositeDisposable().add(getDataManager().addEnquiryCaretakers(getDataManager().getAccessToken(), buildEnquiryCaretakerRequest(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showEnquiryCaretakerAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_name", name);
                    bundle.putString("param_mobile", mobile);
                    handleError(throwable, bundle, "API_ADD_ENQUIRY_CARETAKER");
                }));
    }

    @Override
    public void addAssignment(String name, String mobile) {
        getMvpView().showProgress();
        // The assignment body holds the same fields as a caretaker body, added in a different
        // order.
        getCompositeDisposable().add(getDataManager().addAssignment(getDataManager().getAccessToken(), buildAssignRequest(name, mobile))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showAssignmentAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_name", name);
                    bundle.putString("param_mobile", mobile);
                    handleError(throwable, bundle, "Add_Assign_API");
                }));
    }

    @Override
    public void deleteEnquiryCaretaker(int coownerId) {
        getMvpView().showProgress();
        // Like deleteCaretaker, this sends the raw id without a body.
        getCompositeDisposable().add(getDataManager().deleteEnquiryCaretaker(getDataManager().getAccessToken(), coownerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showEnquiryCaretakerDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_cowner_id", coownerId);
                    handleError(throwable, bundle, "API_DELETE_ENQUIRY_CARETAKER");
                }));
    }

    /**
     * Builds a flat body from name, mobile and the view's current country code. For name "A",
     * mobile "5" and country code "+1" it gives {"name":"A","mobile":"5","countryCode":"+1"}.
     */
    public final JsonObject buildCoownerRequest(String name, String mobile) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);
        body.addProperty("mobile", mobile);
        // getMvpView is read directly here, so this builder relies on a view being attached when
        // it is called.
        body.addProperty("countryCode", getMvpView().getCountryCode());
        return body;
    }

    public final JsonObject buildCoownerIdRequest(int id) {
        JsonObject body = new JsonObject();
        // Produces {"coownerId":id}; for example, id 7 gives {"coownerId":7}.
        body.addProperty("coownerId", id);
        return body;
    }

    /**
     * Nests the contact details. For name "A", mobile "5" and country code "+1" the body is
     * {"name":"A","contact":{"mobile":"5","countryCode":"+1"}}.
     */
    public final JsonObject buildCaretakerRequest(String name, String mobile) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);

        JsonObject contactObj = new JsonObject();
        contactObj.addProperty("mobile", mobile);
        contactObj.addProperty("countryCode", getMvpView().getCountryCode());
        body.add("contact", contactObj);

        return body;
    }

    /**
     * Builds the same shape as buildCaretakerRequest, kept as a separate method for the
     * enquiry-caretaker request.
     */
    public final JsonObject buildEnquiryCaretakerRequest(String name, String mobile) {
        JsonObject body = new JsonObject();
        body.addProperty("name", name);

        JsonObject contactObj = new JsonObject();
        contactObj.addProperty("mobile", mobile);
        contactObj.addProperty("countryCode", getMvpView().getCountryCode());
        body.add("contact", contactObj);

        return body;
    }

    /**
     * The contact object is created first and added before name, so the serialized key order is
     * contact then name, though the fields match buildCaretakerRequest.
     */
    public final JsonObject buildAssignRequest(String name, String mobile) {
        JsonObject contactObj = new JsonObject();
        contactObj.addProperty("mobile", mobile);
        contactObj.addProperty("countryCode", getMvpView().getCountryCode());

        JsonObject body = new JsonObject();
        body.add("contact", contactObj);
        body.addProperty("name", name);

        return body;
    }

    // Re-runs the failed request named by the tag with the parameters saved in the bundle.
    @Override
    public void restoreState(Bundle bundle, String type) {
        // Each case reads the keys written by the matching error handler; an unmatched tag reaches
        // default and does nothing.
        switch (type) {
            case "Add_Cowner_API":
                addCoowner(
                        bundle.getString("param_batch_code"),
                        bundle.getString("param_name"),
                        bundle.getString("param_mobile")
                );
                break;
            case "API_ADD_CARETAKER":
                addCaretaker(
                        bundle.getString("param_name"),
                        bundle.getString("param_mobile")
                );
                break;
            case "API_DELETE_CARETAKER":
                // Bundle.getInt returns 0 when the key is absent, so a bundle without
                // param_cowner_id would repeat the delete with id 0.
                deleteCaretaker(bundle.getInt("param_cowner_id"));
                break;
            case "Delete_Cowner_API":
                deleteCoowner(
                        bundle.getString("param_batch_code"),
                        bundle.getInt("param_cowner_id")
                );
                break;
            case "Add_Assign_API":
                addAssignment(
                        bundle.getString("param_name"),
                        bundle.getString("param_mobile")
                );
                break;
            case "API_ADD_ENQUIRY_CARETAKER":
                addEnquiryCaretaker(
                        bundle.getString("param_name"),
                        bundle.getString("param_mobile")
                );
                break;
            case "API_DELETE_ENQUIRY_CARETAKER":
                deleteEnquiryCaretaker(bundle.getInt("param_cowner_id"));
                break;
            default:
                break;
        }
    }
}
