/*
 * On each real-time config update, fetches and activates values on the shared RemoteConfigHolder
 * instance; the error callback deliberately does nothing.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Listen to remote config updates
 */
class RemoteConfigUpdateListener : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        RemoteConfigHolder.remoteConfig.fetchAndActivate()
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Empty
    }
}
