package com.thin.downloadmanager;

import android.net.Uri;

/** Stand-in for ThinDownloadManager's DownloadRequest (not on Maven Central): a url to fetch into a file. */
public class DownloadRequest {
    final Uri uri;
    Uri destination;
    RetryPolicy retryPolicy = new DefaultRetryPolicy();
    DownloadStatusListener listener;
    int id;

    /**
     * Takes any uri here, unlike ThinDownloadManager's constructor, which rejects null and
     * non-HTTP(S) uris.
     */
    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destination) {
        this.destination = destination;
        return this;
    }

    public DownloadRequest setStatusListener(DownloadStatusListener listener) {
        this.listener = listener;
        return this;
    }

    public int getDownloadId() {
        return id;
    }
}
