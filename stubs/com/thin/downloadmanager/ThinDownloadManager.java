package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for ThinDownloadManager (com.thin.downloadmanager, not on Maven Central): each added
 * request fetches its url into its destination file on a background thread, tried again as its retry
 * policy says, and tells its listener the progress and the outcome on the main thread.
 */
public class ThinDownloadManager {

    public static final int ERROR_DOWNLOAD_FAILED = 1;

    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final AtomicInteger nextId = new AtomicInteger(1);

    /** Queues the request; returns its id. */
    public int add(DownloadRequest request) {
        request.id = nextId.getAndIncrement();
        executor.execute(() -> run(request));
        return request.id;
    }

    private void run(DownloadRequest request) {
        String error = null;
        for (int attempt = 0; attempt <= request.retryPolicy.getRetryCount(); attempt++) {
            try {
                fetch(request);
                deliver(() -> request.listener.onDownloadComplete(request.id), request);
                return;
            } catch (IOException e) {
                error = e.toString();
            }
        }
        String message = error;
        // Every failure is reported as ERROR_DOWNLOAD_FAILED, with the last exception's text as
        // the message. ThinDownloadManager itself reports separate error codes for causes such as
        // an unhandled HTTP status or too many redirects.
        deliver(() -> request.listener.onDownloadFailed(request.id, ERROR_DOWNLOAD_FAILED, message), request);
    }

    private void fetch(DownloadRequest request) throws IOException {
        URLConnection connection = new URL(request.uri.toString()).openConnection();
        long total = connection.getContentLengthLong();
        File file = new File(request.destination.getPath());
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                long downloaded = done;
                int progress = total > 0 ? (int) (downloaded * 100 / total) : -1;
                deliver(() -> request.listener.onProgress(request.id, total, downloaded, progress), request);
            }
        }
    }

    private void deliver(Runnable callback, DownloadRequest request) {
        if (request.listener != null) mainHandler.post(callback);
    }
}
