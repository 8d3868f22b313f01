// Stand-in for the CleverTap analytics SDK (com.clevertap.android:clevertap-android-sdk, not on Maven
// Central): an analytics service can't be had here, so the client records each event it is given, in
// order, and writes it to the Android log. Only the members the app calls. Not part of the app.
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CleverTapAPI {

    private static CleverTapAPI instance;

    private final List<Map<String, Object>> events = new ArrayList<>();

    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        if (instance == null) instance = new CleverTapAPI();
        return instance;
    }

    public synchronized void pushEvent(String eventName, Map<String, Object> eventActions) {
        Map<String, Object> event = new HashMap<>(eventActions);
        event.put("evtName", eventName);
        // Kept in memory and never sent, where the SDK queues events for upload.
        events.add(event);
        Log.i("CleverTap", eventName + " " + eventActions);
    }

    /** The events pushed so far, each with its name under "evtName". */
    public synchronized List<Map<String, Object>> events() {
        return new ArrayList<>(events);
    }
}
