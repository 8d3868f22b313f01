/*
 * Uploads a chat message's local attachment on a background thread and reports the result through
 * a ResultReceiver. The task reads the worker id from the Message's arg1 and takes the receiver
 * and MessageV2 from its data bundle. It uploads only when the message has a local attachment
 * path, and afterwards tells the optional UploadResultListener which worker finished.
 * uploadAttachment hands the file to FileUploader, whose callbacks send code 1 with the updated
 * message on success or code 2 with the message marked NOT_SENT on failure.
 */
package app.ui.chat.send;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.data.model.chatV2.MessageStatus;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.data.model.notices.history.Attachment;

import app.util.CommonUtils;
import app.util.FileUploader;
import app.ui.dialog.callback.AttachmentListener;

import java.io.File;

public class AttachmentUploadTask extends AsyncTask<Message, Void, Void> {
  public static String TAG = AttachmentUploadTask.class.getSimpleName();
  public UploadResultListener listener;

  public interface UploadResultListener {
    void onResult(int workerId);
  }

  public void setListener(UploadResultListener listener) {
    this.listener = listener;
  }

  @Override
  public Void doInBackground(Message... params) {
    Message message = params[0];
    int workerId = message.arg1;
    Bundle bundle = message.getData();
    ResultReceiver receiver = bundle.getParcelable("param_result_receiver");
    MessageV2 dbMessage = bundle.getParcelable("param_message");
    if (dbMessage != null) {
      try {
        if (!TextUtils.isEmpty(dbMessage.getMessageAttachmentLocalPath())) {
          uploadAttachment(dbMessage, receiver);
        }
      } catch (Exception e) {
        CommonUtils.logCrash(e);
      }
    }

    if (listener != null) {
      // Runs on the background thread whether the upload was skipped, threw, or was handed to the
      // uploader.
      listener.onResult(workerId);
    }
    return null;
  }

  public final void uploadAttachment(final MessageV2 dbMessage, ResultReceiver receiver) {
    File file = new File(dbMessage.getMessageAttachmentLocalPath());
    FileUploader fileUploader = new FileUploader(file, "YOUR_UPLOAD_ID");
    fileUploader.setListener(new AttachmentListener() {
      @Override
      public void onAttachmentLoaded(Attachment attachment) {
        Log.d(TAG, attachment.getFileName() + " uploaded");
        dbMessage.setMessageAttachmentUrl(attachment.getUrl());
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", dbMessage);
        receiver.send(1, bundle);
      }

      @Override
      public void onError(Exception e) {
        Log.d(TAG, "Uploaded failed");
        dbMessage.setMessageStatus(MessageStatus.NOT_SENT.getStatus());
        Bundle bundle = new Bundle();
        bundle.putParcelable("message", dbMessage);
        receiver.send(2, bundle);
      }
    });
    fileUploader.upload();
  }
}
