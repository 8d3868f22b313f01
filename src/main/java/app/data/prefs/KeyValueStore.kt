/*
 * Declares a string store addressed by integer keys, with save, load and clear.
 */
package app.data.prefs

interface KeyValueStore {
    fun save(key: Int, value: String)
    fun load(key: Int): String
    fun clear()
}
