/*
 * Runs one attachment upload job from a single Message on an AsyncTask background thread.
 * doInBackground reads the notification id from arg1, and the title, file path lists, JSON
 * payload, server id and API tag from the Message's Bundle, filling defaults for missing values.
 * dispatchUpload then sends the files through FileUploader, which adds the returned URLs to the
 * payload. The payload goes to UploadCallback.onNoticeReady, and onUploadFinished fires last. The
 * listener must be set before execute, because several paths call it without a null check.
 */
package app.ui.attachment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import co.valmera.app.data.model.notices.history.Attachment;

import co.thor.nzuas.R;

import app.ui.dialog.callback.AttachmentListener;
import app.util.CommonUtils;
import app.util.FileUploader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;

public class AttachmentUploadTask extends AsyncTask<Message, Void, Void> {
    public UploadCallback listener;

    public void setListener(UploadCallback listener) {
        this.listener = listener;
    }

    @Override
    public Void doInBackground(Message... params) {
        // Only the first Message is processed; any further arguments to execute are ignored.
        Message msg = params[0];
        int notifId = msg.arg1;
        Gson gson = new Gson();

        Bundle bundle = msg.getData();
        // With no Bundle, nothing is uploaded, but onUploadFinished still fires for the id.
        if (bundle != null) {
            String notiTitle;
            if (bundle.getString("PARAM_NOTIF_TITLE") != null) {
                notiTitle = bundle.getString("PARAM_NOTIF_TITLE");
            } else {
                // Falls back to the app name when no title was supplied; this dereferences the
                // listener.
                notiTitle = listener.getContext().getString(R.string.app_name);
            }
            ArrayList<String> pathListPhoto;
            ArrayList<String> pathListDocs;
            ArrayList<String> pathListAudio;
            // Missing path lists become empty lists, so dispatchUpload can test their sizes
            // without null checks.
            if (bundle.getStringArrayList("PARAM_PHOTOS") != null) {
                pathListPhoto = bundle.getStringArrayList("PARAM_PHOTOS");
            } else  {
                pathListPhoto = new ArrayList<>();
            }

            if (bundle.getStringArrayList("PARAM_DOCS") != null) {
                pathListDocs = bundle.getStringArrayList("PARAM_DOCS");
            } else {
                pathListDocs = new ArrayList<>();
            }

            if (bundle.getStringArrayList("PARAM_AUDIOS") != null) {
                pathListAudio = bundle.getStringArrayList("PARAM_AUDIOS");
            } else {
                pathListAudio = new ArrayList<>();
            }
            JsonObject object;

            // The payload arrives as a JSON string. Without one, an empty object is used, so the
            // default branch can still add an attachments array.
            if (bundle.getString("PARAM_JSON_OBJECT") != null) {
                object = gson.fromJson(bundle.getString("PARAM_JSON_OBJECT"), JsonObject.class);
            } else {
                object = new JsonObject();
            }

            int id;
            // Bundle.getInt returns 0 for a missing key, so an absent PARAM_ID yields id 0; -1
            // results only when the sender stored -1.
            if (bundle.getInt("PARAM_ID") != -1) {
                id = bundle.getInt("PARAM_ID");
            } else {
                id = -1;
            }

            // May be null, and a switch on a null String in dispatchUpload throws
            // NullPointerException.
            String apiTag = bundle.getString("PARAM_API_TAG");
            dispatchUpload(notifId, pathListPhoto, pathListDocs, pathListAudio, notiTitle, object, id, apiTag);
        }

        if (listener != null) {
            listener.onUploadFinished(msg.arg1);
        }

        return null;
    }

    /**
     * Chooses the upload style by API tag. For the two notification tags only photos are sent,
     * each result setting the payload's imageUrl, and documents and audio are not touched. Any
     * other tag uploads photos, then documents, then audio, adding one entry per loaded file to
     * the attachments array.
     */
    public final void dispatchUpload(int notifId,
                                ArrayList<String> pathListPhoto,
                                ArrayList<String> pathListDocs,
                                ArrayList<String> pathListAudio,
                                String notiTitle,
                                JsonObject object, int id, String apiTag) {

        switch (apiTag) {
            case "API_CREATE_NEW_NOTIFICATION":
            case "API_CREATE_EDIT_NEW_NOTIFICATION":
                if (pathListPhoto.size() > 0) {
                    uploadPhotosWithData(notifId, pathListPhoto, notiTitle, object);
                }
                break;
            default:
                // Throws ClassCastException if "attachments" exists but is not an array. If it is
                // missing, an empty array is added to the object.
                JsonArray attachments = (JsonArray) object.get("attachments");
                if (attachments == null) {
                    attachments = new JsonArray();
                    object.add("attachments", attachments);
                }
                if (pathListPhoto.size() > 0) {
                    uploadPhotos(notifId, pathListPhoto, pathListDocs, pathListAudio, notiTitle, attachments);
                }
                if (pathListDocs.size() > 0) {
                    uploadDocs(notifId, pathListPhoto, pathListDocs, pathListAudio, notiTitle, attachments);
                }
                if (pathListAudio.size() > 0) {
                    uploadAudios(notifId, pathListPhoto, pathListDocs, pathListAudio, notiTitle, attachments);
                }
                break;
        }

        // Called even when no paths were given or every file was skipped. Entries from the upload
        // listeners appear in the payload here only if those listeners have fired by the time
        // upload() returns.
        listener.onNoticeReady(notifId, object, apiTag, notiTitle, id);
    }

    /**
     * Skips paths whose file does not exist, and files that fail CommonUtils.isValidFileSize after
     * prepareFile. Each remaining file is uploaded against the same payload, so with several
     * photos the imageUrl written last is kept.
     */
    public final void uploadPhotosWithData(int notifId, ArrayList<String> pathListAll, String notiTitle, JsonObject object) {
        //Uploading all files to server
        for (int i = 0; i < pathListAll.size(); i++) {
            File file = new File(pathListAll.get(i));
            if (file.exists()) {
                if (listener != null)
                    file = listener.prepareFile(file);
                if (CommonUtils.isValidFileSize(file))
                    uploadFileWithData(file, notifId, pathListAll, notiTitle, object);
            }
        }
    }

    public final void uploadFileWithData(File file, int messageId,  final ArrayList<String> pathListAll,
                                    String notiTitle, final JsonObject object) {

        // Status 1 is shown once per file, with the same id and title each time.
        if (listener != null)
            listener.showStatus(1, messageId, notiTitle, "Uploading File(s)... ");

        FileUploader fileUploader = new FileUploader(file, "YOUR_UPLOAD_ID");
        fileUploader.setListener(new AttachmentListener() {
            @Override
            public void onAttachmentLoaded(Attachment attachment) {
                // Replaces any imageUrl already on the payload.
                object.addProperty("imageUrl", attachment.getUrl());
            }

            @Override
            public void onError(Exception e) {
            }
        });

        fileUploader.upload();
    }

    /**
     * Photos pass through listener.prepareFile before the size check, so the checked and uploaded
     * file is the one prepareFile returns. Documents and audio are checked as found.
     */
    public final void uploadPhotos(int notifId, ArrayList<String> pathList,
                              ArrayList<String> pathListDocs, ArrayList<String> pathListAudio,
                              String notiTitle, final JsonArray attachments) {

        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            if (file.exists()) {
                if (listener != null)
                    file = listener.prepareFile(file);
                if (CommonUtils.isValidFileSize(file))
                    uploadFile(file, notifId, pathList, pathListDocs, pathListAudio, notiTitle, attachments);
            }
        }
    }

    /**
     * Documents skip prepareFile and are size-checked as stored; the photo and audio lists are
     * only passed through to uploadFile.
     */
    public final void uploadDocs(int notifId, ArrayList<String> pathListPhoto,
                            ArrayList<String> pathList, ArrayList<String> pathListAudio,
                            String notiTitle, JsonArray attachments) {
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            if (file.exists()) {
                if (CommonUtils.isValidFileSize(file))
                    uploadFile(file, notifId, pathListPhoto, pathList, pathListAudio, notiTitle, attachments);
            }
        }
    }

    /**
     * Runs the same loop as uploadDocs over the audio paths.
     */
    public final void uploadAudios(int notifId, ArrayList<String> pathListPhoto,
                              ArrayList<String> pathListDocs, ArrayList<String> pathList,
                              String notiTitle, JsonArray attachments) {
        for (int i = 0; i < pathList.size(); i++) {
            File file = new File(pathList.get(i));
            if (file.exists()) {
                if (CommonUtils.isValidFileSize(file))
                    uploadFile(file, notifId, pathListPhoto, pathListDocs, pathList, notiTitle, attachments);
            }
        }
    }

    /**
     * Uploads one file. When FileUploader reports the attachment, it appends an object with
     * format, public_id, url and fileName to the shared attachments array, which lives inside the
     * payload, so the payload changes in place.
     */
    public final void uploadFile(File file, int messageId, final ArrayList<String> photoList,
                            final ArrayList<String> docsList, final ArrayList<String> audioList,
                            String notiTitle, final JsonArray attachments) {

        if (listener != null)
            listener.showStatus(1, messageId, notiTitle, "Uploading File(s)... ");


        FileUploader fileUploader = new FileUploader(file, "YOUR_UPLOAD_ID");
        fileUploader.setListener(new AttachmentListener() {
            @Override
            public void onAttachmentLoaded(Attachment attachment) {

                JsonObject object = new JsonObject();
                object.addProperty("format", attachment.getFormat());
                object.addProperty("public_id", attachment.getPublic_id());
                object.addProperty("url", attachment.getUrl());
                object.addProperty("fileName", attachment.getFileName());
                attachments.add(object);
            }

            @Override
            public void onError(Exception e) {
            }
        });

        fileUploader.upload();
    }

    /**
     * Host side of the task: prepareFile may swap a photo before its size check, and showStatus
     * receives status 1 while files upload. onNoticeReady gets the finished payload with its id
     * and tag, getContext supplies the string resource for the default title, and onUploadFinished
     * fires last.
     */
    public interface UploadCallback {
        File prepareFile(File file);

        void onUploadFinished(int notifId);

        void showStatus(int value, int msgId, String title, String desc);

        void onNoticeReady(int notifId, JsonObject object, String apiTag, String notiTitle, int id);

        Context getContext();
    }
}
