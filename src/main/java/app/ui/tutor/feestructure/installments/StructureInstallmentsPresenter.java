/*
 * Sends new or edited fee structures to the server and reports the outcome to the attached view.
 * sendStructure and updateStructure each show progress, serialize the structure with
 * createStructureJson, run the request on the io scheduler and handle the reply on the ui
 * scheduler, keeping the subscription in the shared CompositeDisposable. On failure each method
 * stores its own arguments in a Bundle under its own tag, and onRetry reads that tag and bundle
 * back to repeat the same call. A successful call may also ask the view to show the auto-structure
 * dialog, depending on the structure's autoStructure flag.
 */
package app.ui.tutor.feestructure.installments;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;

import app.util.AppConstants;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StructureInstallmentsPresenter<V extends StructureInstallmentsMvpView>
    extends BasePresenter<V> implements StructureInstallmentsMvpPresenter<V> {

    @Inject
    public StructureInstallmentsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void sendStructure(FeeStructure structure, int tutorId) {
        getMvpView().showProgress();
        // A new structure is sent without an id, since the server assigns one; a tutorId of -1 is
        // sent as null.
        getCompositeDisposable().add(getDataManager()
                .createFeeStructure(getDataManager().getAccessToken(), createStructureJson(structure, false), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    // The reply can arrive after the view has detached, so each callback stops
                    // here rather than call into a missing view.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    // The id assigned by the server is copied onto the local structure before the
                    // view gets it, so a later updateStructure call on it sends that id.
                    structure.setId(model.getFeeStructure().getId());
                    getMvpView().onStructureAdded(structure);
                    getMvpView().onSuccess();
                    // The dialog appears only when the structure's autoStructure value equals the
                    // YES flag value.
                    if (structure.getAutoStructure() == AppConstants.YesNoFlag.YES.getValue()) {
                        getMvpView().showAutoStructureDialog();
                    }
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle b = new Bundle();
                    // The structure and tutor id are saved so that onRetry can rebuild exactly the
                    // same create call.
                    b.putParcelable("PARAM_FEE_STRUCTURE", structure);
                    b.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError(throwable, b, "API_SEND_STRUCTURE");

                }));
    }

    @Override
    public void updateStructure(FeeStructure structure, int tutorId, boolean isAutoChanged) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager()
                .updateFeeStructure(getDataManager().getAccessToken(), createStructureJson(structure, true), tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();

                    getMvpView().onStructureUpdated(structure);
                    // The dialog appears only when the auto setting was changed in this edit and
                    // is now YES; an edit that leaves the flag alone shows nothing.
                    if (isAutoChanged && structure.getAutoStructure() == AppConstants.YesNoFlag.YES.getValue()) {
                        getMvpView().showAutoStructureDialog();
                    }
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideProgress();
                    Bundle b = new Bundle();
                    b.putParcelable("PARAM_FEE_STRUCTURE", structure);
                    b.putInt("CARETAKER_TUTOR_ID", tutorId);
                    // isAutoChanged is saved as well, so a retried update keeps the same rule for
                    // showing the dialog.
                    b.putBoolean("PARAM_IS_AUTO_CHANGED", isAutoChanged);
                    handleError(throwable, b, "API_UPDATE_STRUCTURE");

                }));
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // Retries the call that failed under the given tag
        if (tag.equals("API_SEND_STRUCTURE")) {
            sendStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"), bundle.getInt("CARETAKER_TUTOR_ID"));
        } else if (tag.equals("API_UPDATE_STRUCTURE")) {
            updateStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"),
                    bundle.getInt("CARETAKER_TUTOR_ID"), bundle.getBoolean("PARAM_IS_AUTO_CHANGED"));
        }
    }

    /**
     * Serializes a structure into the request body: id only when addId is true, then amount, name,
     * taxType, autoStructure, an optional paymentType, an instalments array and an optional
     * batchIds array. For example, two instalments and batches with ids 4 and 9 give two
     * instalment objects and "batchIds":[4,9].
     */
    public final JsonElement createStructureJson(FeeStructure structure, boolean addId) {
        JsonObject object = new JsonObject();
        if (addId) {
            object.addProperty("id", structure.getId());
        }
        object.addProperty("amount", structure.getAmount());
        object.addProperty("name", structure.getName());
        object.addProperty("taxType", structure.getTaxType());
        object.addProperty("autoStructure", structure.getAutoStructure());
        // With a null paymentType the key is left out, rather than written as a JSON null.
        if(structure.getPaymentType() != null) {
            object.addProperty("paymentType", structure.getPaymentType());
        }
        JsonArray array = new JsonArray();
        // The instalment list is iterated without a null check, so the structure must carry a
        // list; an empty list gives an empty array.
        for (StructureInstalment instalment : structure.getInstalments()) {
            JsonObject instalmentObject = new JsonObject();
            instalmentObject.addProperty("instalmentAmount", instalment.getAmount());
            instalmentObject.addProperty("triggerDate", instalment.getTrigger());
            instalmentObject.addProperty("triggerDateValue", instalment.getTriggerValue());
            array.add(instalmentObject);
        }
        object.add("instalments" , array);
        // batchIds is sent only when the list is present, and then only each batch's id is
        // written, not its name.
        if (structure.getBatchIds() != null) {
            JsonArray batchArray = new JsonArray();
            for (BatchBaseModel batch : structure.getBatchIds()) {
                batchArray.add(batch.getBatchId());
            }
            object.add("batchIds", batchArray);
        }
        return object;
    }
}
