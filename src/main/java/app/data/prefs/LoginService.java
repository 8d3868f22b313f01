/*
 * Keeps string values in the app-private "key_value_store" preferences file. Each int key is
 * turned into its decimal text, so key 7 is read and written under "7".
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * KeyValueStore on one private SharedPreferences file; each int key is stored under its decimal
 * text.
 */
public class LoginService implements KeyValueStore {
    public static final String PREFS_NAME = "key_value_store";

    public final SharedPreferences preferences;

    public LoginService(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(int key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // load right after sees the new value.
        preferences.edit().putString(String.valueOf(key), value).apply();
    }

    @Override
    public String load(int key) {
        return preferences.getString(String.valueOf(key), "");
    }

    @Override
    public void clear() {
        // Removes every entry in the file, not only the keys this class wrote, because the file is
        // shared by name.
        preferences.edit().clear().apply();
    }
}
