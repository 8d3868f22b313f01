/*
 * One eagerly made instance owns a lazily created download manager. The static methods map an
 * attachment to a fixed path under the app's private files folder, so the same attachment always
 * maps to the same path whether it is asked for before or after the download.
 */
package app.util;

import android.content.Context;

import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;

import co.valmera.app.data.model.notices.history.Attachment;

/**
 * Where downloaded attachments are kept: a folder in the app's files, each file named after the last
 * segment of its url.
 */
public final class StorageManager {

    private static final StorageManager INSTANCE = new StorageManager();

    /** File downloads (app.download.task.FileDownloadTask): one download manager for the app. */
    private ThinDownloadManager downloadManager;

    private StorageManager() {
    }

    public static StorageManager getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized, so two threads asking at once still share one ThinDownloadManager instead of
     * each creating one.
     */
    public synchronized ThinDownloadManager getDownloadManager() {
        if (downloadManager == null) downloadManager = new ThinDownloadManager();
        return downloadManager;
    }

    /** The download folder's path, ending with a separator; the folder is made if missing. */
    public static String getDoodlingDirPath(Context context) {
        File dir = new File(context.getFilesDir(), "downloads");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /** The file that the attachment's download is (or will be) saved to. */
    public static File getDoodlingFile(Context context, Attachment attachment) {
        String url = attachment.getUrl();
        // Without a '/' the index is -1, so the whole url becomes the name. Any query text after
        // the last '/' stays part of the name.
        return new File(getDoodlingDirPath(context) + url.substring(url.lastIndexOf('/') + 1));
    }
}
