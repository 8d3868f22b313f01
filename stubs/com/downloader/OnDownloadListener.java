// Stand-in for PRDownloader's OnDownloadListener (see PRDownloader.java in this folder).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
