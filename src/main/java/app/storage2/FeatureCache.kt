/*
 * Holds the in-memory feature list together with the preferences, cache directory and cache file
 * that the storage callbacks use, plus a FileCache for their asynchronous file work.
 */
package app.storage2

import android.content.SharedPreferences
import app.bindingadapter.AppConfig
import contract.FeatureStore
import core.TagConfig
import com.valvilio.evneren.domain.Feature
import java.io.File
import java.util.Collections

internal class FeatureCache(
    private val config: StorageConfig,
    internal val logger: SharedPreferences,
    internal val cacheDir: File,
    internal val cacheFile: File
) : FeatureStore {

    internal val tag: String = FeatureCache::class.java.name

    internal val featureProvider = FileCache()

    /** The experiments mode (testing or running) that picks which features are served. */
    internal val settings = TagConfig

    internal var features: MutableList<Feature>? = null

    internal fun getVersionKey(): String {
        val packageInfo = config.packageInfo

        return "cache_4.0.0" + packageInfo.versionName + "-" + packageInfo.versionCode
    }

    internal fun replaceFeatures(configFeatures: MutableList<Feature>) {
        if (features == null) {
            // The list stays null until the first replace, then is created once as a synchronized
            // list and reused after that.
            features = Collections.synchronizedList(mutableListOf())
        }
        AppConfig.logMessage(tag, "Older " + features!!.count() + " features = " + features)
        features!!.clear()
        // Entries are copied into the existing list, so holders of features see the update and the
        // argument itself is not kept.
        if (configFeatures.isNotEmpty()) features!!.addAll(configFeatures)
        AppConfig.logMessage(tag, "Newer " + features!!.count() + " features = " + features)
    }
}
