package app.push

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Keeps the FCM token that Firebase hands back: in memory and in prefs under "fcm.current_token",
 * where getCurrentToken reads it.
 */
class TokenSuccessListener(private val owner: PushRegistrarBase) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        owner.currentToken = token
        owner.putStringPref("fcm.current_token", token)
    }
}
