package com.thin.downloadmanager;

/** Stand-in for ThinDownloadManager's DefaultRetryPolicy (not on Maven Central): one more try after a failure. */
public class DefaultRetryPolicy implements RetryPolicy {
    @Override
    public int getRetryCount() {
        return 1;
    }
}
