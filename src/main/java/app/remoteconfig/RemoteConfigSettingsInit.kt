/*
 * Function object that sets a settings builder's minimum fetch interval to the given seconds in
 * release builds and to zero in every other build type.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import jp.co.valvilio.fashionAndroid.BuildConfig

internal class RemoteConfigSettingsInit(
    private val minimumFetchIntervalSeconds: Long,
) : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.minimumFetchIntervalInSeconds = when {
            BuildConfig.BUILD_TYPE == "release" -> minimumFetchIntervalSeconds
            else -> 0L
        }
    }
}
