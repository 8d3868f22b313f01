/*
 * A single, eagerly created instance whose getClient returns the CleverTap default instance for
 * the given context on every call. The class keeps no client of its own.
 */
package app.util;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

/** Hands out the analytics (CleverTap) client that CleverTapEvents pushes its events to. */
public final class PushMessageHelper {

    private static final PushMessageHelper INSTANCE = new PushMessageHelper();

    private PushMessageHelper() {
    }

    public static PushMessageHelper getInstance() {
        return INSTANCE;
    }

    public CleverTapAPI getClient(Context context) {
        return CleverTapAPI.getDefaultInstance(context);
    }
}
