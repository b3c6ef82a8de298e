package app.util

import android.content.SharedPreferences
import com.valvilio.android.ads.core.util.Env

/**
 * The app's shared preferences, with the device's advertising id kept under "key_advertising_id"
 * (read by the cart and web view URLs).
 */
class AppPreferences(val sharedPreferences: SharedPreferences) {
    /**
     * Stores the advertising id that the ads SDK looked up at start (Env, set up by Runa.init) when
     * it has one, then hands the stored id (null when none was ever found) to onFetched.
     */
    fun fetchAdvertisingId(onFetched: (String?) -> Unit) {
        val adid = try {
            Env.data.adid?.id
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (!adid.isNullOrEmpty()) sharedPreferences.edit().putString("key_advertising_id", adid).apply()
        onFetched(sharedPreferences.getString("key_advertising_id", null))
    }
}
