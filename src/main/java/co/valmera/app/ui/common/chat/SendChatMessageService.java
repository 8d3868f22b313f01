package co.valmera.app.ui.common.chat;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.ui.common.chat.chatwindow.ChatWindowActivity;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.ui.chat.send.AttachmentUploadTask;
import app.ui.chat.send.SendChatMessagePresenter;
import app.ui.chat.send.SendChatMessagePresenterImpl;

/**
 * Sends a chat message in the background: the message (PARAM_MESSAGE) is kept in the local message
 * store as not delivered, posted, and on delivery replaced by the server's copy; the result goes to
 * PARAM_RECEIVER (code 5 with the delivered message, code 7 on failure). A message with a file not uploaded yet
 * has it uploaded first (AttachmentUploadTask) and is posted with the file's URL; a failed upload is a failure.
 */
public class SendChatMessageService extends Service {

    public static final String PARAM_MESSAGE = "param_message";
    public static final String PARAM_RECEIVER = "param_receiver";

    public SendChatMessagePresenter presenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectChatService(this);
        presenter.attachService(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MessageV2 message = intent == null ? null : intent.getParcelableExtra(PARAM_MESSAGE);
        ResultReceiver receiver = intent == null ? null : intent.getParcelableExtra(PARAM_RECEIVER);
        if (message != null && receiver != null) {
            DbMessage dbMessage = new DbMessage();
            dbMessage.setId(System.currentTimeMillis());
            dbMessage.setConversationId(String.valueOf(message.getConversationId()));
            dbMessage.setMessageText(message.getMessageText());
            dbMessage.setMessageType(String.valueOf(message.getMessageType()));
            dbMessage.setMessageStatus(DbMessage.STATUS.NOT_DELIVERED.getName());
            dbMessage.setSenderUserId(String.valueOf(message.getUserId()));
            dbMessage.setAttachmentUrl(message.getMessageAttachmentUrl());
            dbMessage.setLocalAttachmentUrl(message.getMessageAttachmentLocalPath());
            dbMessage.setMessageCreatedAt(message.getMessageTime());
            ((ValmeraApplication) getApplication()).dataManager.insertDbMessage(dbMessage, dbMessage.getConversationId());
            if (TextUtils.isEmpty(message.getMessageAttachmentUrl()) && !TextUtils.isEmpty(message.getMessageAttachmentLocalPath())) {
                upload(message, dbMessage, receiver, startId);
            } else {
                ((SendChatMessagePresenterImpl) presenter).sendMessage(dbMessage, receiver);
            }
        }
        return START_NOT_STICKY;
    }

    /** Uploads the message's file in the background, then posts the message with its URL (code 1) or fails it (code 2). */
    private void upload(MessageV2 message, DbMessage dbMessage, ResultReceiver receiver, int workerId) {
        Bundle data = new Bundle();
        data.putParcelable("param_message", message);
        Handler main = new Handler(Looper.getMainLooper());
        // The task reports on its own thread; the result is handled on the main thread.
        data.putParcelable("param_result_receiver", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                main.post(() -> {
                    if (resultCode != 1) {
                        receiver.send(7, null);
                        return;
                    }
                    MessageV2 uploaded = resultData.getParcelable("message");
                    dbMessage.setAttachmentUrl(uploaded.getMessageAttachmentUrl());
                    ((ValmeraApplication) getApplication()).dataManager.insertDbMessage(dbMessage, dbMessage.getConversationId());
                    ((SendChatMessagePresenterImpl) presenter).sendMessage(dbMessage, receiver);
                });
            }
        });
        Message work = Message.obtain();
        work.arg1 = workerId;
        work.setData(data);
        new AttachmentUploadTask().execute(work);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands a send's result to the chat window that asked, if it is still open. */
    public static class Receiver extends ResultReceiver {
        private final WeakReference<ChatWindowActivity> window;

        public Receiver(ChatWindowActivity window) {
            super(new Handler(Looper.getMainLooper()));
            this.window = new WeakReference<>(window);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            ChatWindowActivity activity = window.get();
            if (activity != null && !activity.isFinishing()) activity.onMessageSent(resultCode == 5);
        }
    }
}
