/*
 * Keeps the Context passed at construction in a public final field that never changes afterwards.
 */
package app.ui.chat.send;

import android.content.Context;

/**
 * Chat repository held by the application; built from the application Context.
 */
public class ChatRepository {
    public final Context context;

    public ChatRepository(Context context) {
        this.context = context;
    }
}
