/*
 * Uploads one file to Cloudinary off the main thread and hands the result back as an Attachment.
 * onPreExecute checks the inputs and builds the client. doInBackground runs an unsigned upload,
 * passing the folder value as the upload preset argument. onPostExecute runs back on the main
 * thread and turns the response map into an Attachment for the listener, or reports an error. The
 * callback must be set before execute(), because both outcomes call it.
 */
package app.util;

import android.os.AsyncTask;

import co.valmera.app.data.model.notices.history.Attachment;

import com.cloudinary.Cloudinary;

import app.ui.dialog.callback.AttachmentListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CloudinaryUploadTask extends AsyncTask<Void, Void, HashMap> {

    public String cloudinaryFolder;
    public File file;
    public AttachmentListener callback;
    /**
     * Built in onPreExecute and read in doInBackground, so it exists only once the task has
     * started.
     */
    public Cloudinary cloudinary;

    public CloudinaryUploadTask(File file, String cloudinaryFolder) {
        this.file = file;
        this.cloudinaryFolder = cloudinaryFolder;
    }

    public void setCallback(AttachmentListener callback) {
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        if (file == null || cloudinaryFolder == null)
            throw new RuntimeException("Set file and cloudinaryFolder before calling execute()");
        Map config = new HashMap();
        config.put("cloud_name", "your_cloud_name");
        // Cloudinary's upload API at the address of the app's backend setting (README: the stand-in serves it).
        config.put("upload_prefix", System.getProperty("valmera.api.url", "http://127.0.0.1:8080/").replaceAll("/+$", ""));
        cloudinary = new Cloudinary(config);
    }

    @Override
    public HashMap doInBackground(Void... voids) {
        Map map = null;
        try {
            Map upload_params = new HashMap();
            // "auto" lets Cloudinary detect whether the file is an image, a video or a raw file.
            upload_params.put("resource_type", "auto");
            map = cloudinary.uploader().unsignedUpload(file, cloudinaryFolder, upload_params);
        } catch (Exception e) {
            // Any failure leaves map null, which onPostExecute reports as onError(null), so the
            // exception never reaches the listener.
            e.printStackTrace();
        }
        return (HashMap) map;
    }

    @Override
    public void onPostExecute(HashMap map) {
        if (map == null) {
            callback.onError(null);
            return;
        }
        try {
            String secure_url = (String) map.get("secure_url");
            String public_id = (String) map.get("public_id");
            // When the response has no format, the text after the last dot of secure_url is used;
            // for example, ".../report.pdf" gives "pdf".
            String format = (String) map.get("format") == null ? secure_url.substring(secure_url.lastIndexOf('.') + 1) : (String) map.get("format");
            Attachment attachment = new Attachment(format, public_id, secure_url, file.getName());
            callback.onAttachmentLoaded(attachment);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null);
        }
    }
}
