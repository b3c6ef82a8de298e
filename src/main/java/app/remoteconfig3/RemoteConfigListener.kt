package app.remoteconfig3

import app.push.CompletionListener
import app.remoteconfig.RemoteConfigHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

/**
 * Listens for updates from the Firebase Remote Config server
 *
 * @property successCallback The callback to invoke when the fetch completes
 * @property errorCallback Optional callback to handle errors
 */
class RemoteConfigListener(
    private val successCallback: (Boolean) -> Unit,
    private val errorCallback: ((FirebaseRemoteConfigException) -> Unit)? = null
) : ConfigUpdateListener {

    /**
     * Called when failed to receive updates
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        // Errors are dropped silently when no errorCallback was given.
        errorCallback?.invoke(error)
    }

    /**
     * Called on a successful remote config update
     */
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Only a change to "runa_is_enabled" triggers a fetch; updates to other keys are ignored,
        // and successCallback is not called.
        if (configUpdate.updatedKeys.contains("runa_is_enabled")) {
            @Suppress("UNCHECKED_CAST")
            (RemoteConfigHolder
                .getRemoteConfig()
                .fetchAndActivate() as Task<Any?>)
                .addOnCompleteListener(CompletionListener(1, successCallback))
        }
    }
}
