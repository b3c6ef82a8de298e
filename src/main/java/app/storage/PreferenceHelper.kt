/*
 * Thin wrappers over private SharedPreferences files named by preferenceName: read a string with
 * an empty fallback, write one, or remove a key. Writes use apply, so they return before the disk
 * write finishes.
 */
package app.storage

import android.content.Context
import app.logging.TaggedLogger

object PreferenceHelper {

    val TAG = PreferenceHelper::class.java.simpleName

    /**
     * Get a String from the SharedPreferences.
     */
    fun getString(context: Context, preferenceName: String, key: String?): String? =
        try {
            // A missing key yields the empty default; a value of another type under the key throws
            // ClassCastException, which is logged and also mapped to empty.
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).getString(key, "")
        } catch (exception: ClassCastException) {
            TaggedLogger(TAG).debug(
                "There is a preference with this name that is not a String.",
                exception
            )
            ""
        }

    /**
     * Set a String value in the SharedPreferences.
     */
    fun putString(context: Context, preferenceName: String, key: String, value: String?) {
        val sharedPreferences =
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * Remove the value stored under the specified key.
     */
    fun removeKey(context: Context, preferenceName: String, key: String) {
        val sharedPreferences =
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        sharedPreferences.edit().remove(key).apply()
    }
}
