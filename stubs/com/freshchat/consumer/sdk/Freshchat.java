// Stand-in for the Freshchat support-chat SDK (com.freshchat:freshchat-sdk, not served by Maven
// Central): only the members the app calls. The support screens are not there; each call is logged.
package com.freshchat.consumer.sdk;

import android.content.Context;
import android.util.Log;

public class Freshchat {

    public static void showConversations(Context context, ConversationOptions options) {
        Log.i("Freshchat", "showConversations " + options.tags + " " + options.title);
    }

    public static void showFAQs(Context context, FaqOptions options) {
        Log.i("Freshchat", "showFAQs " + options.tags + " " + options.title);
    }
}
