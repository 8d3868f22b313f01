package co.valmera.app.ui.common.attachment;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import co.thor.nzuas.R;
import co.valmera.app.ValmeraApplication;

import app.di.component.ServiceComponentImpl;
import app.di.module.ServiceModule;
import app.ui.attachment.AttachmentUploadContract;
import app.ui.attachment.AttachmentUploadTask;
import app.util.FileUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Uploads a notice's or a homework's files in the background (AttachmentUploadTask, through
 * FileUploader), then posts its body with the uploaded attachments through the presenter, by the
 * intent's PARAM_API_TAG. The extras are those AttachmentUploadTask reads (PARAM_NOTIF_TITLE,
 * PARAM_PHOTOS, PARAM_DOCS, PARAM_AUDIOS, PARAM_JSON_OBJECT, PARAM_ID, PARAM_API_TAG). Each upload's
 * progress shows as a notification (1 uploading, 2 done, 3 failed); on success the presenter
 * broadcasts the tag locally, so an open list can reload.
 */
public class AttachmentUploadService extends Service implements AttachmentUploadTask.UploadCallback {

    public static final String TAG_NEW_NOTICE = "API_CREATE_NEW_NOTIFICATION";
    public static final String TAG_EDIT_NOTICE = "API_CREATE_EDIT_NEW_NOTIFICATION";
    public static final String TAG_ADD_HOMEWORK = "API_ADD_HW";
    public static final String TAG_CREATE_TUTOR_HOMEWORK = "API_CREATE_TUTOR_HW";
    public static final String TAG_UPDATE_HOMEWORK = "API_UPDATE_HW";
    private static final String CHANNEL = "uploads";

    public AttachmentUploadContract presenter;

    /**
     * A file the user picked (a screen's Attach, as the chat window's): copied into the cache under its own name and
     * added to the extra of its kind, PARAM_PHOTOS, PARAM_AUDIOS or PARAM_DOCS, in files (the upload's extras).
     */
    public static String addFile(Context context, Uri uri, Bundle files) throws IOException {
        File file = FileUtils.copyToCache(context, uri);
        String type = context.getContentResolver().getType(uri);
        if (type == null) type = String.valueOf(URLConnection.guessContentTypeFromName(file.getName()));
        String key = type.startsWith("image/") ? "PARAM_PHOTOS" : type.startsWith("audio/") ? "PARAM_AUDIOS" : "PARAM_DOCS";
        ArrayList<String> paths = files.getStringArrayList(key) == null ? new ArrayList<>() : files.getStringArrayList(key);
        paths.add(file.getPath());
        files.putStringArrayList(key, paths);
        return file.getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ServiceComponentImpl.builder()
                .setServiceModule(new ServiceModule())
                .setAppComponent(((ValmeraApplication) getApplication()).getComponent())
                .build()
                .injectAttachmentUploadService(this);
        presenter.attachService(this);
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.uploads_channel),
                NotificationManager.IMPORTANCE_LOW));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || intent.getExtras() == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        Message message = Message.obtain();
        message.arg1 = startId;
        message.setData(intent.getExtras());
        AttachmentUploadTask task = new AttachmentUploadTask();
        task.setListener(this);
        task.execute(message);
        return START_NOT_STICKY;
    }

    /** Runs on the task's background thread once the files are up: the body goes out by its tag. */
    @Override
    public void onNoticeReady(int notifId, JsonObject object, String apiTag, String notiTitle, int id) {
        switch (apiTag) {
            case TAG_NEW_NOTICE:
                presenter.sendNotice(notifId, object, apiTag, notiTitle);
                break;
            case TAG_EDIT_NOTICE:
                presenter.sendNoticeWithId(notifId, object, apiTag, notiTitle, id);
                break;
            case TAG_ADD_HOMEWORK:
                presenter.addHomework(notifId, object, apiTag, notiTitle);
                break;
            case TAG_CREATE_TUTOR_HOMEWORK:
                presenter.sendSmsNotice(notifId, object, apiTag, notiTitle);
                break;
            case TAG_UPDATE_HOMEWORK:
                presenter.updateHomework(notifId, object, apiTag, notiTitle);
                break;
        }
    }

    @Override
    public File prepareFile(File file) {
        return file;
    }

    @Override
    public void onUploadFinished(int notifId) {
        stopSelf(notifId);
    }

    @Override
    public void showStatus(int value, int msgId, String title, String desc) {
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(title)
                .setContentText(desc)
                .setOngoing(value == 1)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(msgId, notification);
    }

    @Override
    public Context getContext() {
        return this;
    }

    // The presenter's outcome hooks: the lists reload on the tag's broadcast, so nothing more is done here.
    public void onHomeworkAdded(JsonElement parentFolderId) {
    }

    public void onTutorHomeworkCreated(boolean sendSms) {
    }

    public void onHomeworkUpdated() {
    }

    public void onTutorHomeworkUpdated() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
