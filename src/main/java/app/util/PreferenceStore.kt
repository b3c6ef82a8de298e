package app.util

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import jp.co.valvilio.fashionAndroid.models.datas.KeywordSearchHistory

/**
 * Reads and writes values in shared preferences
 */
class PreferenceStore(private val prefs: SharedPreferences) {

    /**
     * Deserialize a previously serialized object
     *
     * @param key key
     * @param type desired return type
     * @return object or null if key/value pair doesn't exist
     * @param T the type to fetch
     */
    fun <T> getObject(key: String, type: Class<T>): T? {
        // A missing key yields a null string, which Gson turns into a null result.
        val json = prefs.getString(key, null)
        return Gson().fromJson(json, type)
    }

    fun loadSearchHistory(): LinkedHashMap<Long, KeywordSearchHistory?> {
        val serializer = Gson()
        val json = prefs.getString(KEY_NEW_SEARCH_HISTORY, null)
        // The TypeToken keeps the generic types so Gson builds Long keys and KeywordSearchHistory
        // values rather than raw maps.
        val type = object : TypeToken<LinkedHashMap<Long, KeywordSearchHistory?>>() {}.type
        if (json != null) {
            try {
                return serializer.fromJson<LinkedHashMap<Long, KeywordSearchHistory?>>(json, type)
            } catch (jse: JsonSyntaxException) {
                jse.printStackTrace()
            }
        }
        return LinkedHashMap()
    }

    /**
     * Get Search History from prefs, migrating the old format if needed
     *
     * @return LinkedHashMap of Search history
     */
    fun getSearchHistory(): LinkedHashMap<Long, KeywordSearchHistory?>? {
        // Migration runs only while the new key is absent; after it is saved, later calls read the
        // new key directly.
        if (!prefs.contains(KEY_NEW_SEARCH_HISTORY)) {
            val tempLinkedHashMap = LinkedHashMap<Long, KeywordSearchHistory?>()
            val empty = LinkedHashMap<Any?, Any?>()
            // Gson reads the numbers of the old untyped map as Double, so they go through Number
            // before becoming Long keys.
            val linkedHashMap = getObject(KEY_SEARCH_HISTORY, LinkedHashMap<Any?, Any?>().javaClass)
                    ?: empty

            for ((key, value) in linkedHashMap) {
                // Keywords sharing the same number collapse into one entry, the later one winning.
                tempLinkedHashMap.put(
                    (value as Number).toLong(), KeywordSearchHistory(key as String, null, null)
                )
            }
            removeKey(KEY_SEARCH_HISTORY)
            saveSearchHistory(tempLinkedHashMap)
            return tempLinkedHashMap
        }

        return loadSearchHistory()
    }

    /**
     * Remove key from prefs
     *
     * @param key key
     */
    fun removeKey(key: String) {
        val edit = prefs.edit()
        edit.remove(key)
        edit.apply()
    }

    /**
     * Write object as a json string to shared preferences
     *
     * @param object object to store
     * @param key    key used to reference the object
     */
    fun putJson(`object`: Any?, key: String) {
        val edit = prefs.edit()
        // Within one editor the later putString replaces the pending remove, so the key ends up
        // holding the new JSON.
        edit.remove(key)
        edit.putString(key, Gson().toJson(`object`))
        edit.apply()
    }


    fun saveGuestCart(expiration: Long, key: String) {
        // Both values go through JSON, so the key string is stored quoted.
        putJson(key, KEY_CART_KEY)
        putJson(expiration, KEY_CART_EXPIRATION)
    }

    /**
     * Save the Search History list into prefs, dropping the oldest entry when there are more than 10
     *
     * @param data the LinkedHashMap to be saved
     */
    fun saveSearchHistory(data: LinkedHashMap<Long, KeywordSearchHistory?>) {
        // Only one entry is dropped per save, and the caller's map is changed: 12 entries are
        // saved as 11. keys.first() is the earliest inserted entry.
        if (data.size > 10) {
            val itemValue = data.keys.first()
            data.remove(itemValue)
        }
        putJson(data, KEY_NEW_SEARCH_HISTORY)
    }

    /**
     * Stores the OS notification permission flag when true, otherwise just removes our key
     */
    fun setOsPermissionNotification(trackSettings: Boolean) {
        if (trackSettings) {
            val edit = prefs.edit()
            edit.remove(KEY_OS_PERMISSION_NOTIFICATION)
            // As in putJson, this put overrides the remove queued in the same editor.
            edit.putBoolean(KEY_OS_PERMISSION_NOTIFICATION, true)
            edit.apply()
        } else {
            removeKey(KEY_OS_PERMISSION_NOTIFICATION)
        }
    }

    companion object {
        private const val KEY_NEW_SEARCH_HISTORY = "key_new_search_history"
        private const val KEY_SEARCH_HISTORY = "key_search_history"
        private const val KEY_CART_KEY = "key_guest_cart_key"
        private const val KEY_CART_EXPIRATION = "key_guest_cart_expiration"
        private const val KEY_OS_PERMISSION_NOTIFICATION = "key_os_permission_notification"

        /**
         * Returns the key of the first entry, in insertion order, whose value equals value, or
         * null when none matches.
         */
        fun findKeyByValue(map: LinkedHashMap<out Any, Any?>, value: Any?): Any? {
            return map.entries.firstOrNull { (_, mapValue) -> mapValue == value }?.key
        }
    }
}
