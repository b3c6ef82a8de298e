package app.storage2

import android.content.SharedPreferences
import android.content.pm.PackageInfo

/** Settings the experiments SDK is built with (EvnerenInitProvider), read by FeatureCache. */
internal class StorageConfig(
    internal val sharedPreferences: SharedPreferences,
    internal val defaultOrgIdentifier: String,
    internal val defaultEndpoint: String,
    internal val isDebug: Boolean,
    internal val packageInfo: PackageInfo
)
