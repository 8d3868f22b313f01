/*
 * Returns one fixed-name private SharedPreferences file, shared by every caller.
 */
package app.agora.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class AgoraPrefs {
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("io.agora.openlive", Context.MODE_PRIVATE);
    }
}
