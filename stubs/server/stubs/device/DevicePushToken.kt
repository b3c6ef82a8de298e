/*
 * Stand-in for the device's push token source: FirebaseMessaging.getToken, as a Robolectric shadow. FCM gives no
 * token here (no Google Play services, and the project's Firebase key is a placeholder, which the real request refuses),
 * so the app's own token request (the push SDK's, at start) is answered as a phone answers it: a completed task with
 * the device's token. ProvidersFirstRunner registers it for the tests, the start and the drivers.
 */
package stubs.device

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(value = FirebaseMessaging::class, isInAndroidSdk = false)
class DevicePushToken {
    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "device-push-token"
    }
}
