/*
 * Handles a task's completion in one of two ways chosen by type: 0 clears the registrar's
 * tokenRequested flag whatever the outcome, and any other value treats target as a Boolean
 * callback.
 */
package app.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class CompletionListener<T>(val type: Int, val target: Any) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (type) {
            0 -> {
                val registrar = target as PushRegistrarBase
                registrar.tokenRequested = false
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val callbackSuccess = target as (Boolean) -> Unit
                // The callback is never invoked unless the task succeeded.
                if (task.isSuccessful) {
                    // The flag is read from the FirebaseRemoteConfig singleton, not from the task
                    // result.
                    val enabled: Boolean = FirebaseRemoteConfig.getInstance().getBoolean("runa_is_enabled")
                    callbackSuccess.invoke(enabled)
                }
            }
        }

    }
}
