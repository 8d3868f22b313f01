// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not on Maven Central): only the members
// the app calls. download(url, dir, name).build().start(listener) fetches the url into dir/name on a
// background thread and reports on the main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class PRDownloader {

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static final class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, dirPath, fileName);
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequest(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        /** Starts the download; returns its id. */
        public int start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        Error error = new Error("HTTP " + code);
                        main.post(() -> listener.onError(error));
                        return;
                    }
                    File target = new File(dirPath, fileName);
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    main.post(listener::onDownloadComplete);
                } catch (Exception e) {
                    // Failures of any kind land here as the server message, where the library
                    // marks connection errors apart.
                    Error error = new Error(String.valueOf(e.getMessage()));
                    main.post(() -> listener.onError(error));
                }
            }).start();
            // Only the url feeds the id, so two requests for one url share it; the library hashes
            // url, folder and file name together.
            return url.hashCode();
        }
    }
}
