/*
 * Single-method callback that delivers a key and value string pair.
 */
package app.startup.session;

public interface StringPairCallback {
    void onResult(String key, String value);
}
