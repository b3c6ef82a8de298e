/*
 * Reads and writes developer settings in shared preferences: the server environment, the staging
 * image URL and test JSON flags, and the image variant. getCurrentProxy feeds isProduction and
 * isStaging, which in turn gate the staging image flag.
 */
package app.provider

import android.content.SharedPreferences
import androidx.core.content.edit
import app.constants.ImageVariant
import app.constants.ServerEnvironment
import app.constants.ServerTarget
import app.logging2.BuildConfigHolder
import jp.co.valvilio.fashionAndroid.BuildConfig

class ProxyPreferences(val prefs: SharedPreferences) {

    fun getCurrentProxy(): ServerEnvironment {

        // -1 means no environment was ever saved; a saved value is an enum ordinal written by
        // ProxySpinnerListener.
        val proxy = prefs.getInt("key_saved_proxy", -1)

        // Always return PROD for release/eap build
        if (BuildConfig.BUILD_TYPE == "release" || BuildConfig.BUILD_TYPE == "eap") {
            return ServerEnvironment.PRD
        }

        // An ordinal that matches no constant, such as one left by a removed entry, falls back to
        // PRD.
        if (proxy != -1) {
            return ServerEnvironment.values()
                    .firstOrNull { proxy == it.ordinal }
                    ?: ServerEnvironment.PRD
        }
        return if (BuildConfigHolder.target == ServerTarget.PRD) ServerEnvironment.PRD else ServerEnvironment.STG
    }

    fun isProduction(): Boolean {

        return getCurrentProxy() == ServerEnvironment.PRD
    }

    fun isStaging(): Boolean {

        return getCurrentProxy() == ServerEnvironment.STG
    }

    fun isStagingImageUrlEnabled(): Boolean {

        // Only qa and debug builds on staging read the flag; every other case returns false.
        if (BuildConfig.BUILD_TYPE == "qa" ||
            BuildConfig.BUILD_TYPE == "debug") {

            if (isStaging()) {
                return prefs.getBoolean("key_stg_image_url", false)
            }
        }
        return false
    }

    fun isTestJsonEnabled(): Boolean {

        return prefs.getBoolean("key_test_json", false)
    }

    fun saveVariant(abTesting: ImageVariant) {

        prefs.edit {
            putString("search_based_on_variant", abTesting.variant)
        }
    }
}
