/*
 * Holds the state and preference helpers shared by registrar implementations and declares the
 * registration operations they must provide. Settings and tokens live in the pnpCache
 * SharedPreferences and are read and written through the get and put helpers. Token comparisons go
 * through hashIfEnabled, so stored and current values are compared in the same form.
 * requestFcmToken keeps at most one FCM token request outstanding.
 */
package app.push

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import app.push2.ConsentChoice
import app.storage.ColorParser
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushManager
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.FutureTask

abstract class PushRegistrarBase {
    /**
     * These lateinit fields must be assigned by the subclass before use; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    protected lateinit var pnpCache: SharedPreferences
    protected lateinit var firebaseMessaging: FirebaseMessaging
    @JvmField var currentToken: String? = null

    /**
     * Read by FirebasePushManager.start(); false turns off both automatic register and unregister.
     */
    internal open var autoRegisterEnabled: Boolean = true
    internal var registrationModel: RegistrationModel? = null
    /**
     * Stays true while an FCM token request is outstanding.
     */
    internal var tokenRequested: Boolean = false

    internal open val logger = PushLogger(PushManager::class.java.simpleName)

    abstract fun registerDevice(
        token: String,
        onSuccess: (pushFilter: Map<String, ConsentChoice>) -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*>

    abstract fun updateRegistration(
        token: String,
        onSuccess: (message: String) -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*>

    abstract fun unregisterDevice(
        token: String,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*>

    abstract fun registerWithFilter(
        token: String,
        pushFilter: Map<String, ConsentChoice>,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*>

    abstract fun updateTag(key: String, value: String)

    abstract fun clearRegistrations()

    /**
     * The flag is set before the asynchronous request, so repeated calls do not start another one.
     * A failure clears it so a later call can retry, and success is handed to
     * TokenSuccessListener.
     */
    internal fun requestFcmToken() {
        if (tokenRequested) return
        tokenRequested = true

        firebaseMessaging.token
            .addOnSuccessListener(TokenSuccessListener(this))
            .addOnFailureListener { _ -> tokenRequested = false }
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a missing stored user id matches a null
     * registeredUserId.
     */
    internal fun isSameRegistration(
        registeredUserId: String?,
        registeredToken: String?,
        newToken: String?
    ): Boolean {
        return TextUtils.equals(registeredUserId, getStringPref("fcm.last_registered_user_id"))
                && TextUtils.equals(newToken, hashIfEnabled(registeredToken))
    }

    internal fun hashRegisteredToken(registeredFcmToken: String): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val tokenString = currentToken + "@android:" + registeredFcmToken
            val bytesOfToken = tokenString.toByteArray(Charset.forName("UTF-8"))

            return Base64.encodeToString(digest.digest(bytesOfToken), Base64.URL_SAFE.or(Base64.NO_PADDING).or(Base64.NO_WRAP))
        } catch (e: NoSuchAlgorithmException) {
            return null
        }

    }

    /**
     * Hashing depends on the "rat.is_hash_enabled" preference, which is false when unset.
     */
    internal fun hashIfEnabled(value: String?): String? {
        return if (getBooleanPref("rat.is_hash_enabled")) ColorParser.hashToken(value) else value
    }

    /**
     * Falls back to an empty string when no token is stored.
     */
    @Throws(IOException::class)
    internal fun getCurrentToken(): String = getStringPref("fcm.current_token") ?: ""

    internal fun getBooleanPref(key: String): Boolean = pnpCache.getBoolean(key, false)

    internal fun putBooleanPref(key: String, value: Boolean) {
        pnpCache.edit().putBoolean(key, value).apply()
    }

    /**
     * apply() writes asynchronously, and SharedPreferences removes the key when value is null.
     */
    internal fun putStringPref(key: String, value: String?) {
        pnpCache.edit()?.putString(key, value)?.apply()
    }

    internal fun getStringPref(key: String): String? = pnpCache.getString(key, null)

}
