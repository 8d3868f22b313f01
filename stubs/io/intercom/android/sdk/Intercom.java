// Stand-in for the Intercom support-chat SDK (io.intercom.android:intercom-sdk, not served by Maven
// Central): only the members the app calls. The messenger is not there; each call is logged.
package io.intercom.android.sdk;

import android.util.Log;

public class Intercom {

    private static final Intercom CLIENT = new Intercom();

    public static Intercom client() {
        return CLIENT;
    }

    public void displayMessenger() {
        Log.i("Intercom", "displayMessenger");
    }

    public void displayMessageComposer(String initialMessage) {
        Log.i("Intercom", "displayMessageComposer " + initialMessage);
    }
}
