/*
 * Takes a receipt URL from a start intent and copies its content into the app's own downloads
 * folder on a background thread. onStartCommand checks the extras and hands the URL to download on
 * a new thread. That thread stops its own start when the copy ends, whether it succeeded or
 * failed.
 */
package co.valmera.app.ui.tutor.feemanagement.downloadreceipt;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads a payment receipt: the intent's "param_bundle" holds its "param_download_url"; the
 * file goes to the app's downloads folder under the URL's file name.
 */
public class DownloadPaymentReceiptService extends Service {

    public static final String PARAM_BUNDLE = "param_bundle";
    public static final String PARAM_DOWNLOAD_URL = "param_download_url";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing intent, bundle or URL ends this start at once, with nothing downloaded.
        Bundle bundle = intent == null ? null : intent.getBundleExtra(PARAM_BUNDLE);
        String url = bundle == null ? null : bundle.getString(PARAM_DOWNLOAD_URL);
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The network read runs off the main thread, because Android throws
        // NetworkOnMainThreadException for network access there.
        new Thread(() -> {
            try {
                download(url);
            } catch (IOException e) {
                Log.e("DownloadReceipt", "Receipt download failed: " + url, e);
            }
            // stopSelf(startId) stops the service only if no later start has arrived, so downloads
            // started after this one keep running.
            stopSelf(startId);
        }).start();
        return START_NOT_STICKY;
    }

    /** Writes the URL's content to the downloads folder; returns the file. */
    public File download(String url) throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        // Without a last path segment the file is named receipt, and an existing file with that
        // name is overwritten.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name == null ? "receipt" : name);
        // Both streams are closed at the end, even when reading or writing fails.
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
