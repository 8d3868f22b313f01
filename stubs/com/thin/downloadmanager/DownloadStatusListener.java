package com.thin.downloadmanager;

/** Stand-in for ThinDownloadManager's DownloadStatusListener (not on Maven Central): a download's outcome and progress, by its id. */
public interface DownloadStatusListener {
    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
