package com.thin.downloadmanager;

/** Stand-in for ThinDownloadManager's RetryPolicy (com.thin.downloadmanager, not on Maven Central): how often a failed download is tried again. */
public interface RetryPolicy {
    int getRetryCount();
}
