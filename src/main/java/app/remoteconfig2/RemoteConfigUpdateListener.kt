package app.remoteconfig2

import app.callbacks.DelegatingCallback
import app.remoteconfig.RemoteConfigHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException

class RemoteConfigUpdateListener(val loader: FeatureFlagLoader) : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
        // Only a change to the Evneren switch triggers a refetch; other updated keys are ignored.
        if (configUpdate.updatedKeys.contains("evneren_is_enabled")) {
            RemoteConfigHolder.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(DelegatingCallback(2, loader) as OnCompleteListener<Boolean>)
        }
    }

    /**
     * Errors are ignored.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
        // no impl
    }
}
