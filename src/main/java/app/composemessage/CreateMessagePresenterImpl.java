/*
 * Drives a message-compose screen: it loads batches, sends enquiries, enquiry SMS and broadcasts
 * through DataManager, and splits attachment URLs for UrlResolver. Each request runs on io,
 * delivers on ui, and its disposable joins the shared CompositeDisposable. Results reach the view
 * only while it is attached. On failure, handleError gets a Bundle of the call's arguments plus a
 * tag, and onRetry reads the same tags and keys to repeat the call with those arguments.
 */
package app.composemessage;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.chat.Message;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.base.Selectable;

import app.data.DataManager;
import app.util.DateUtils2;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateMessagePresenterImpl<V extends CreateMessageView> extends BasePresenter<V> implements CreateMessagePresenter<V> {

    @Inject
    public CreateMessagePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getBaseUrl() {
        return null;
    }

    @Override
    public int getTutorId() {
        // Returned straight from DataManager; nothing is cached in the presenter.
        return getDataManager().getTutorId();
    }

    // Returns the extension of the url, including the dot
    @Override
    public String resolveImageUrl(String attachmentUrl) {
        // For "a/b.c.png" the last dot gives ".png"; with no dot, lastIndexOf returns -1 and
        // substring throws StringIndexOutOfBoundsException.
        return attachmentUrl.substring(attachmentUrl.lastIndexOf("."));
    }

    @Override
    public void loadBatches() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().fetchBatches(getDataManager().getAccessToken(), 1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getBatchesResponse -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    getMvpView().showBatches(getBatchesResponse);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideProgress();
                    // The bundle is null because onRetry's "API_GET_BATCHES" case calls
                    // loadBatches without reading it.
                    handleError(throwable, null, "API_GET_BATCHES");
                }));
    }

    @Override
    public String resolvePath(String attachmentUrl) {
        // For "a/b/file.png" this gives "file.png"; with no slash, -1 + 1 is 0 and the whole
        // string is returned.
        return attachmentUrl.substring(attachmentUrl.lastIndexOf("/") + 1);
    }

    // Inserts a blur transformation right after "upload/"
    @Override
    public String resolveUrl(String attachmentUrl) {
        // The offset 7 is the length of "upload/". For "x/upload/v1/p.jpg" the index 2 plus 7
        // gives 9, so the result is "x/upload/w_300,h_300,e_blur:500/v1/p.jpg". Without "upload/"
        // the offset becomes 6.
        return DateUtils2.insertUrlTransformation(attachmentUrl, "w_300,h_300,e_blur:500/", attachmentUrl.indexOf("upload/") + 7);
    }

    /**
     * This method is not on CreateMessagePresenter, so outside callers need the concrete type;
     * onRetry reaches it through "Batch_List_API".
     */
    public void loadBatchList() {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().fetchBatchList(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchListResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    getMvpView().showBatchList(batchListResponse.getData());

                }, throwable -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideProgress();
                    handleError(throwable, null, "Batch_List_API");
                }));
    }

    /**
     * Builds the SMS request body with just two string fields, "messageText" and "mobile".
     */
    public final JsonObject createEnquiryParams(String message, String mnumber) {
        JsonObject params = new JsonObject();
        params.addProperty("messageText", message);
        params.addProperty("mobile", mnumber);

        return params;
    }

    /**
     * Recipients keep the order of the list. Attachment and text are added only when non-empty,
     * since TextUtils.isEmpty is true for null and "". For ids 4 and 9, text "hi" and no
     * attachment, the result is {"recipients":[4,9],"messageType":…,"messageText":"hi"}.
     */
    public final JsonObject createBroadcastParams(ArrayList<Selectable> list, Message message) {
        JsonObject jsonObject = new JsonObject();
        JsonArray array = new JsonArray();
        for (Selectable selectable : list) {
            array.add(selectable.getItemId());
        }

        jsonObject.add("recipients", array);
        jsonObject.addProperty("messageType", message.getMessageType());

        if (!TextUtils.isEmpty(message.getAttachmentUrl())) {
            jsonObject.addProperty("attachmentUrl", message.getAttachmentUrl());
        }

        if (!TextUtils.isEmpty(message.getMessage())) {
            jsonObject.addProperty("messageText", message.getMessage());
        }

        return jsonObject;
    }

    @Override
    public void onRetry(Bundle bundle, String tag) {
        // A null tag throws NullPointerException in a string switch. Unknown tags do nothing. The
        // two batch cases never read the bundle, which may be null for them.
        switch (tag) {
            case "API_GET_BATCHES":
                loadBatches();
                break;

            case "Send_Broadcast_API": {
                sendBroadcast(bundle.getParcelableArrayList("param_recipients"), bundle.getParcelable("param_message"));
            }
            break;

            case "Batch_List_API": {
                loadBatchList();
            }
            break;

            case "API_SEND_ENQUIRY_SMS": {
                String message = bundle.getString("param_message");
                String number = bundle.getString("PARAM_ENQUIRY_MOBILE");
                int enquiryId = bundle.getInt("PARAM_ENQUIRY_ID");
                int caretakerId = bundle.getInt("CARETAKER_TUTOR_ID");
                sendEnquirySms(message, number, enquiryId, caretakerId);
            }
            break;

            case "API_SEND_ENQUIRY": {
                // The params travel through the Bundle as a JSON string and are parsed back into
                // an object here.
                sendEnquiry(new JsonParser().parse(bundle.getString("PARAM_ENQUIRY_PARAMS")).getAsJsonObject());
            }
            break;
        }
    }

    @Override
    public void sendEnquiry(JsonObject params) {
        getMvpView().showProgress();
        getCompositeDisposable().add(getDataManager().sendEnquiry(getDataManager().getAccessToken(), params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showEnquirySuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    // A Bundle cannot hold a JsonObject, so it is stored as text for onRetry to
                    // parse.
                    bundle.putString("PARAM_ENQUIRY_PARAMS", params.toString());
                    handleError(throwable, bundle, "API_SEND_ENQUIRY");
                }));
    }

    @Override
    public void sendEnquirySms(String message, String mnumber, int enquiryId, int caretakerId) {
        // The request body comes from createEnquiryParams. The retry bundle keeps the raw int
        // caretakerId, sentinel included, so a retry converts it the same way.
        getMvpView().showProgress();
        // -1 means that no caretaker is set
        getCompositeDisposable().add(getDataManager().sendEnquirySms(getDataManager().getAccessToken(), enquiryId, caretakerId == -1 ? null : caretakerId, createEnquiryParams(message, mnumber))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    getMvpView().showEnquirySuccess();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_message", message);
                    bundle.putInt("PARAM_ENQUIRY_ID", enquiryId);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
                    bundle.putString("PARAM_ENQUIRY_MOBILE", mnumber);
                    handleError(throwable, bundle, "API_SEND_ENQUIRY_SMS");
                }));
    }

    @Override
    public void sendBroadcast(ArrayList<Selectable> list, Message message) {
        // No progress indicator is shown in this method, but both outcomes call hideProgress3.
        getCompositeDisposable().add(getDataManager().sendBroadcastMessage(getDataManager().getAccessToken(), createBroadcastParams(list, message))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(broadcastResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress3();
                    getMvpView().showBroadcastSuccess();
                    getMvpView().onRetry();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideProgress3();
                    Bundle bundle = new Bundle();
                    // The recipients list and the message are stored as Parcelables under the keys
                    // the "Send_Broadcast_API" case reads back.
                    bundle.putParcelableArrayList("param_recipients", list);
                    bundle.putParcelable("param_message", message);
                    handleError(throwable, bundle, "Send_Broadcast_API");
                }));
    }
}
