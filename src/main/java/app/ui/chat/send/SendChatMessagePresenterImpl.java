/*
 * Sends stored chat messages to the server and records the outcome both in the local database and
 * through a ResultReceiver. sendMessage posts the message type, text and optional attachment URL
 * for its conversation. On success it rebuilds the record as DELIVERED with the server's id,
 * creation time and attachment URL, replaces the stored copy and sends code 5. On failure it sends
 * code 7, marks the message NOT_DELIVERED and hands the error to the inherited error handler
 * together with a retry bundle. onRetry reads that bundle back and calls sendMessage again with
 * the same message and receiver.
 */
package app.ui.chat.send;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbMessageDao;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.chat.SendChatMessageService;

import app.data.DataManager;
import app.ui.base.TokenRefreshPresenter;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

public class SendChatMessagePresenterImpl extends TokenRefreshPresenter implements SendChatMessagePresenter {
    @Inject
    public SendChatMessagePresenterImpl(DataManager dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public void sendMessage(DbMessage message, ResultReceiver receiver) {
        // The stored access token is what goes out as the first argument of postChatMessage.
        String userId = getDataManager().getAccessToken();
        getDataManager().postChatMessage(userId, message.getConversationId(), buildRequestParams(message))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                            co.valmera.app.data.model.chat.Message apiMessage = response.getDeliveredMessage();
                            int id = apiMessage.getMessageId();
                            String serverCreatedAt = apiMessage.getMessageCreatedAt();
                            String awsUrl = apiMessage.getAttachmentUrl();
                            // A new record is filled rather than editing the input. It keeps the
                            // local id, text, type, sender and local attachment path, and takes
                            // its id, time and URL from the server reply.
                            DbMessage dbMessage = new DbMessage();
                            dbMessage.setMessageText(message.getMessageText());
                            dbMessage.setConversationId(message.getConversationId());
                            dbMessage.setMessageStatus(DbMessage.STATUS.DELIVERED.getName());
                            dbMessage.setId(message.getId());
                            dbMessage.setAttachmentUrl(awsUrl);
                            dbMessage.setMessageCreatedAt(serverCreatedAt);
                            dbMessage.setMessageId(id);
                            dbMessage.setMessageType(message.getMessageType());
                            dbMessage.setSenderUserId(message.getSenderUserId());
                            dbMessage.setLocalAttachmentUrl(message.getLocalAttachmentUrl());

                            // Replace the local copy with the delivered message
                            getDataManager().deleteDbMessage(message.getId());
                            getDataManager().insertDbMessage(dbMessage, dbMessage.getConversationId());

                            Bundle bundle = new Bundle();
                            bundle.putParcelable("param_message", dbMessage);
                            receiver.send(5, bundle);

                        },
                        throwable -> {
                            // Code 7 carries no bundle; the failed message itself is packed only
                            // for the retry path below.
                            receiver.send(7, null);
                            message.setMessageStatus(DbMessage.STATUS.NOT_DELIVERED.getName());
                            updateMessageStatus(message.getId(), DbMessage.STATUS.NOT_DELIVERED.getName());
                            Bundle bundle = new Bundle();
                            // These keys and the API name must match the ones onRetry reads back.
                            bundle.putParcelable("Parcel_Message", message);
                            bundle.putParcelable("Parcel_Result_Receiver", receiver);
                            // Any failure goes to the error handler, which wraps one that is not a RetrofitException.
                            handleError(throwable, bundle, "Send_Message_API");
                        });
    }

    @Override
    public void onRetry(Bundle bundle, String apiName) {
        // An unknown API name falls through and nothing is retried.
        switch (apiName) {
            case "Send_Message_API":
                sendMessage(bundle.getParcelable("Parcel_Message"), bundle.getParcelable("Parcel_Result_Receiver"));
                break;
        }
    }

    @Override
    public void attachService(SendChatMessageService service) {

    }

    public final JsonObject buildRequestParams(DbMessage dbMessage) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty(DbMessageDao.Properties.MessageType.name, dbMessage.getMessageType());
        jsonObject.addProperty(DbMessageDao.Properties.MessageText.name, dbMessage.getMessageText());
        // An empty or null attachment URL is left out, so a text-only message sends just type and
        // text, keyed by the DAO property names.
        if (!TextUtils.isEmpty(dbMessage.getAttachmentUrl())) {
            jsonObject.addProperty(DbMessageDao.Properties.AttachmentUrl.name, dbMessage.getAttachmentUrl());
        }

        return jsonObject;
    }

    public void updateMessageStatus(Long id, String status) {
        getDataManager().updateDbMessageStatus(id, status);
    }
}
