/*
 * Holds one lazily created FirebaseRemoteConfig, reachable from Kotlin as a property and from Java
 * through remoteConfig() or getRemoteConfig().
 */
package app.remoteconfig

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig

/**
 * RemoteConfig ホルダ.
 *
 * - シングルトンとして振舞う
 */
object RemoteConfigHolder {

    @get:JvmName("remoteConfig")
    val remoteConfig: FirebaseRemoteConfig by lazy { Firebase.remoteConfig }

    fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig
}
