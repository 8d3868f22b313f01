/*
 * Uploads one file to Cloudinary synchronously and reports the outcome to an AttachmentListener.
 * upload() blocks until the network call ends, so on Android it cannot run on the main thread.
 * setListener must be called first, because every path through upload() ends by calling the
 * listener.
 */
package app.util;

import co.valmera.app.data.model.notices.history.Attachment;

import com.cloudinary.Cloudinary;

import app.ui.dialog.callback.AttachmentListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FileUploader {

    public String cloudinaryFolder;
    public File file;
    public AttachmentListener callback;

    public FileUploader(File file, String cloudinaryFolder) {
        this.file = file;
        this.cloudinaryFolder = cloudinaryFolder;
    }

    public void setListener(AttachmentListener callback) {
        this.callback = callback;
    }

    public void upload() {
        if (file == null || cloudinaryFolder == null)
            throw new RuntimeException("Set file and cloudinaryFolder before calling execute()");
        Cloudinary cloudinary = null;
        Map map = null;
        Map config = new HashMap();
        config.put("cloud_name", "your_cloud_name");
        // Cloudinary's upload API at the address of the app's backend setting (README: the stand-in serves it).
        config.put("upload_prefix", System.getProperty("valmera.api.url", "http://127.0.0.1:8080/").replaceAll("/+$", ""));
        cloudinary = new Cloudinary(config);
        try {
            Map upload_params = new HashMap();
            upload_params.put("resource_type", "auto");
            // Passes the folder value as the upload preset of an unsigned upload, which needs no
            // API secret.
            map = cloudinary.uploader().unsignedUpload(file, cloudinaryFolder, upload_params);
        } catch (Exception e) {
            e.printStackTrace();
            // Upload exceptions reach the listener as onError(e), while an empty or unreadable
            // response gives onError(null).
            callback.onError(e);
            return;
        }
        if (map == null) {
            callback.onError(null);
            return;
        }
        try {
            String secure_url = (String) map.get("secure_url");
            String public_id = (String) map.get("public_id");
            // Without a format field, the extension is taken after the last dot of secure_url; for
            // example, ".../photo.png" gives "png".
            String format = (String) map.get("format") == null ? secure_url.substring(secure_url.lastIndexOf('.') + 1) : (String) map.get("format");
            Attachment attachment = new Attachment(format, public_id, secure_url, file.getName());
            callback.onAttachmentLoaded(attachment);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(null);
        }
    }

}
