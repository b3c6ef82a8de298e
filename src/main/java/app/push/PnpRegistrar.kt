/*
 * Registers and unregisters this device's FCM token with a PNP backend. It keeps registration
 * state in a private SharedPreferences file whose name is the package name plus ".push". The
 * register, update and unregister entry points each hand a task and a pair of success and failure
 * callbacks to TaskRunner, and each of those objects is given this registrar. The unregister
 * callbacks clear the stored registration and the isUnregistering flag. clientType, which is "rae"
 * by default, decides which stored domain, builder settings and API paths every request uses.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.push2.ConsentChoice
import app.storage.ColorParser
import app.push2.MembershipType
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushManager
import com.valvilio.tech.mobile.push.model.RegistrationModel
import java.net.HttpURLConnection
import java.util.concurrent.FutureTask
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONException
import org.json.JSONObject
import pnp.api.PnpClient
import pnp.api.PnpResponseChecker
import pnp.api.PnpSimpleRequest
import pnp.api.PnpTokenRequest

internal class PnpRegistrar(
    val ctx: Context,
    clientId: String,
    var pnpClientSecret: String,
    var secondaryDomainUrl: String,
    var newDomainUrl: String,
    firebaseMessaging: FirebaseMessaging,
    val appSettingsGroup: FenveNixProvider,
    val httpClient: OkHttpClient,
) : PushRegistrarBase() {
    /**
     * Set true when updateRegistration starts; the unregister flag below has the matching role for
     * unregisterDevice.
     */
    var isRegistering = false
    /**
     * Set by unregisterDevice and cleared again by both UnregisterSuccessCallback and
     * UnregisterFailureCallback.
     */
    var isUnregistering = false
    override val logger: PushLogger = PushLogger(PushManager::class.java.simpleName, 0).apply {
        level = PushLogger.defaultLevel
    }
    val memberType = MembershipType.NON_MEMBER
    /**
     * Replaced at init by a non-blank stored "client_type"; a missing or blank value keeps "rae".
     */
    var clientType = "rae"
    val pnpClientId = clientId

    /**
     * context and pnpCache are assigned first because every pref read below goes through them.
     */
    init {
        this.context = ctx
        this.pnpCache = ctx.getSharedPreferences("${ctx.packageName}.push", Context.MODE_PRIVATE)
        this.firebaseMessaging = firebaseMessaging
        // Only a stored value overrides autoRegisterEnabled; without the key it keeps the base
        // class value.
        if (pnpCache.contains("is_optimize_reg_requests")) {
            autoRegisterEnabled = getBooleanPref("is_optimize_reg_requests")
        }
        requestFcmToken()
        if (pnpCache.contains("client_type")) {
            val type = getStringPref("client_type")
            if (type != null && !type.isBlank()) {
                clientType = type
            }
        }
        appSettingsGroup.cookieCallback = RegistrationCallback(this)
        val scheduler = appSettingsGroup.scheduler
        // With no scheduler, no cookie fetch is scheduled; otherwise fetchFenveNix runs 750 ms
        // after construction.
        scheduler?.schedule(Runnable { appSettingsGroup.fetchFenveNix() }, 750, TimeUnit.MILLISECONDS)
        logger.debug("Instantiated")
    }

    override fun registerDevice(
        token: String,
        successBlockOrCallback: (Map<String, ConsentChoice>) -> Unit,
        retryBlockOrHandler: (Exception) -> Unit
    ): FutureTask<*> {
        // The success lambda is cast unchecked to (Any?) -> Any?, so a result of another type
        // surfaces only at runtime.
        @Suppress("UNCHECKED_CAST")
        return TaskRunner.submitWithCallbacks(
            DenyTypesFetchTask(this, token, 0),
            DenyTypesLoadedLambda(this, successBlockOrCallback) as (Any?) -> Any?,
            DenyTypesFetchFailedLambda(this, retryBlockOrHandler)
        )
    }

    /**
     * The secret is always replaced, but the domain goes to one field only: with clientType "rae"
     * a new domain lands in secondaryDomainUrl, and otherwise in newDomainUrl.
     */
    override fun updateTag(clientSecret: String, domain: String) {
        this.pnpClientSecret = clientSecret
        if (clientType == "rae") {
            secondaryDomainUrl = domain
        } else {
            newDomainUrl = domain
        }
    }

    override fun updateRegistration(
        token: String,
        successBlockOrCallback: (String) -> Unit,
        retryBlockOrHandler: (Exception) -> Unit
    ): FutureTask<*> {
        logger.debug("${Thread.currentThread()} : Registering device at PNP...")
        // The flag is raised before the task is submitted, so it is already true while the task
        // runs.
        isRegistering = true
        @Suppress("UNCHECKED_CAST")
        return TaskRunner.submitWithCallbacks(
            CacheRegistrationTask(this, token),
            RegisterSuccessLambda(this, successBlockOrCallback) as (Any?) -> Any?,
            RegisterFailedLambda(this, retryBlockOrHandler)
        )
    }

    override fun registerWithFilter(
        token: String,
        pushFilter: Map<String, ConsentChoice>,
        successBlockOrCallback: () -> Unit,
        retryBlockOrHandler: (Exception) -> Unit
    ): FutureTask<*> {
        return TaskRunner.submitWithCallbacks(
            DenyTypesUpdateTask(this, token, pushFilter),
            DenyTypesSetSuccessLambda(this, successBlockOrCallback),
            DenyTypesSetFailedLambda(this, retryBlockOrHandler)
        )
    }

    /**
     * Persists false so the next construction reads it back; stored tokens are left alone, unlike
     * clearRegistration.
     */
    override fun clearRegistrations() {
        autoRegisterEnabled = false
        putBooleanPref("is_optimize_reg_requests", false)
    }

    override fun unregisterDevice(
        token: String,
        successBlockOrCallback: () -> Unit,
        retryBlockOrHandler: (Exception) -> Unit
    ): FutureTask<*> {
        logger.debug("${Thread.currentThread()} : Unregistering device from PNP...")
        isUnregistering = true
        return TaskRunner.submitWithCallbacks(
            BackgroundTask(this, token, 0),
            UnregisterSuccessCallback(this, successBlockOrCallback),
            UnregisterFailureCallback(this, retryBlockOrHandler)
        )
    }

    /**
     * Loads from RegistrationCache only while the in-memory model is null; a null load returns
     * false and is retried on the next call.
     */
    fun hasCachedRegistration(): Boolean {
        logger.debug("${Thread.currentThread()} : RegisterParamsInCache: $registrationModel")
        if (registrationModel == null) {
            registrationModel = RegistrationCache.loadModel(ctx)
        }
        logger.debug("${Thread.currentThread()} : RegisterParamsInCache: $registrationModel")
        return null != registrationModel
    }

    fun buildRequest(
        httpClient: OkHttpClient,
        deviceToken: String?,
        accessToken: String,
        userId: String?
    ): PnpClient {
        // The rae branch uses secondaryDomainUrl and the other uses newDomainUrl with client type
        // "apic" and memberType, matching how updateTag routes domains.
        return if (clientType == "rae") {
            PnpClient.PnpClientBuilder()
                .baseUrl("https://push.example")
                .clientType("rae")
                .memberType(MembershipType.NON_MEMBER)
                .httpClient(httpClient)
                .baseUrl(secondaryDomainUrl)
                .clientId(pnpClientId)
                .clientSecret(pnpClientSecret)
                .deviceToken(deviceToken)
                .accessToken(accessToken)
                .userId(userId)
                .clientType("rae")
                .build()
        } else {
            PnpClient.PnpClientBuilder()
                .baseUrl("https://push.example")
                .clientType("rae")
                .memberType(MembershipType.NON_MEMBER)
                .httpClient(httpClient)
                .baseUrl(newDomainUrl)
                .clientId(pnpClientId)
                .clientSecret(pnpClientSecret)
                .deviceToken(deviceToken)
                .accessToken(accessToken)
                .userId(userId)
                .clientType("apic")
                .memberType(memberType)
                .build()
        }
    }

    /**
     * Returns the current device token on success and throws on blocked notifications or an error
     * response.
     */
    @Throws(Exception::class)
    fun registerWithPnp(
        pushFilter: Map<String, Any?>?,
        accessToken: String,
        userId: String?
    ): String {
        val deviceToken = getCurrentToken()
        val lastRegisteredToken = getStringPref("fcm.last_registered_token")
        // Only with auto-registration on: if blocked notifications meet an unchanged registration,
        // an auto-unregister is started before the throw.
        if (autoRegisterEnabled && !NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            if (isSameRegistration(userId, deviceToken, lastRegisteredToken)) {
                autoUnregister(null)
            }
            throw IllegalStateException("App Notifications are blocked from Settings.")
        }
        // An unchanged registration returns early with no network call.
        if (isSameRegistration(userId, deviceToken, lastRegisteredToken)) {
            logger.debug("${Thread.currentThread()} : Device is already registered, so no further action is required")
            return deviceToken
        }
        // A stored cookie, if any, is sent as the "_fenveNix" tag alongside the filter tags.
        val pnpFenveNix = getStringPref("rat.last_registered_rp_cookie")

        val jsonType = JSONObject()
        val body = JSONObject()
        val tags = JSONObject()
        try {
            pushFilter?.forEach { (key, value) -> tags.put(key, value) }
            if (pnpFenveNix != null) {
                tags.put("_fenveNix", pnpFenveNix)
            }
            // Without a filter the mode is "append|update". Any filter, even an empty one, adds
            // "remove". Example: filter {"news": true} and cookie "c" give
            // {"type":"set_tags","body":{"mode":"append|update|remove","tags":{"news":true,"_fenveNix":"c"}}}.
            body.put("mode", if (pushFilter == null) "append|update" else "append|update|remove")
            body.put("tags", tags)
            jsonType.put("type", "set_tags")
            jsonType.put("body", body)
        } catch (e: JSONException) {
            appSettingsGroup.logger.errorWithThrowable(e, "Failed to create Json from options data")
        }
        val optionsString = jsonType.toString()

        // Null when no token was ever stored. When "rat.is_hash_enabled" is set, as
        // saveRegistration does, the stored id is sent. Otherwise the id is computed here from the
        // stored last token.
        val previousDeviceId = if (lastRegisteredToken != null) {
            if (getBooleanPref("rat.is_hash_enabled")) {
                getStringPref("fcm.previous_device_id")
            } else {
                hashRegisteredToken(lastRegisteredToken)
            }
        } else {
            null
        }

        val pnpClient = buildRequest(httpClient, deviceToken, accessToken, userId)
        val request = PnpTokenRequest(pnpClient)
        // The API path follows apiType; on the non-rae path a null serviceConfig throws a
        // NullPointerException.
        if (pnpClient.apiType == "rae") {
            request.appendPath("engine/api/PNPAndroid/RegisterDevice/20160301")
        } else {
            request.appendPath("pnp/${pnpClient.serviceConfig!!.type}/register-android/api/register/android")
        }

        val pnpUserId = pnpClient.userId
        val queryParams = request.queryParams
        // "userid" is added only when the client carries a user id.
        if (pnpUserId != null) {
            queryParams.add("userid", pnpUserId)
        }
        queryParams.add("opts", optionsString)
        previousDeviceId?.let { queryParams.add("previousDeviceId", it) }

        val response = pnpClient.execute(request)
        // A null response or body is treated as "{}" before being passed to checkForError.
        val respBody = response?.body?.string() ?: "{}"
        val respObj = JSONObject(respBody)
        PnpResponseChecker.checkForError(respObj)
        logger.debug("Proceed to call register API...")
        return deviceToken
    }

    /**
     * Submits nothing and never invokes callback when no registration model is cached. The
     * callback gets (true, null) after the stored state is cleared, or (false, exception) on
     * failure.
     */
    fun autoUnregister(callback: ((Boolean, Exception?) -> Unit)?) {
        if (hasCachedRegistration()) {
            registrationModel?.let { registration ->
                logger.debug("${Thread.currentThread()} : Trying to Auto Unregister...")
                TaskRunner.submitWithCallbacks(
                    BackgroundTask(this, registration, 1),
                    {
                        PushEventTracker.trackRegistrationEvent("_rem_push_auto_unregister", getCurrentToken(), pnpClientId, "")
                        clearRegistration()
                        callback?.invoke(true, null)
                        logger.debug("Auto unregister succeed.")
                    },
                    { exception: Exception ->
                        logger.errorWithThrowable(exception, "Auto unregister failed.")
                        callback?.invoke(false, exception)
                    }
                )
            }
        }
    }

    /**
     * Sends an unregister request only when the current token, via hashIfEnabled, matches the
     * stored last token; errors propagate to the caller.
     */
    @Throws(Exception::class)
    fun unregisterIfRegistered(accessToken: String) {
        val deviceToken = getCurrentToken()
        var lastRegisteredToken = getStringPref("fcm.last_registered_token")

        // the flag may be stored either as a string or as a boolean
        val didUnregisterOnce = try {
            try {
                getStringPref("fcm.did_unregister_once") != null
            } catch (e: ClassCastException) {
                getBooleanPref("fcm.did_unregister_once")
            }
        } catch (e: Throwable) {
            if (lastRegisteredToken == null) {
                logger.debug("Current registration state is unknown: forcing un-registration")
                hashIfEnabled(deviceToken)
            }
            throw e
        }

        // On a fresh install the flag is false and no token is stored, so the current token stands
        // in and the comparison below matches, which forces an unregister request.
        if (!didUnregisterOnce && lastRegisteredToken == null) {
            logger.debug("Current registration state is unknown: forcing un-registration")
            lastRegisteredToken = hashIfEnabled(deviceToken)
        }

        if (TextUtils.equals(hashIfEnabled(deviceToken), lastRegisteredToken)) {
            logger.debug("Unregistering FCM token $deviceToken")
            val pnpClient = buildRequest(httpClient, deviceToken, accessToken, null)
            val request = PnpSimpleRequest(pnpClient)
            if (pnpClient.apiType == "rae") {
                request.appendPath("engine/api/PNPAndroid/UnregisterDevice/20160301")
            } else {
                request.appendPath("pnp/${pnpClient.serviceConfig!!.type}/unregister-android/api/unregister/android")
            }
            val response = pnpClient.execute(request)
            val respObj = JSONObject(response?.body?.string() ?: "{}")
            // A body statusCode of 400 is not treated as an error; any other body goes to
            // checkForError.
            if (respObj.optInt("statusCode") != HttpURLConnection.HTTP_BAD_REQUEST) {
                PnpResponseChecker.checkForError(respObj)
            }
        } else {
            logger.debug("Not registered")
        }
    }

    /**
     * Clears the in-memory model so hasCachedRegistration reloads it, then rewrites any stored
     * model with only the access token changed; nothing is saved when none is stored.
     */
    fun updateAccessToken(accessToken: String) {
        registrationModel = null
        RegistrationCache.loadModel(ctx)?.apply {
            val updatedModel = RegistrationModel(
                accessToken,
                this.pnpClientIdentifier,
                this.pnpClientSecret,
                this.userIdentifier,
                this.deviceToken,
                this.options
            )
            RegistrationCache.saveModel(ctx, updatedModel)
        }
    }

    fun logFailure(error: Exception, message: String, callback: ((Exception) -> Unit)?) {
        logger.errorWithThrowable(error, message)
        callback?.invoke(error)
    }

    /**
     * Sets the hash flag so a later registerWithPnp sends the stored previous_device_id instead of
     * computing one.
     */
    fun saveRegistration(deviceToken: String, userIdentifier: String?) {
        putStringPref("fcm.last_registered_token", ColorParser.hashToken(deviceToken))
        putStringPref("fcm.previous_device_id", hashRegisteredToken(deviceToken))
        putBooleanPref("rat.is_hash_enabled", true)
        putStringPref("fcm.last_registered_user_id", userIdentifier)
    }

    /**
     * The hash flag stays true, and the string "yes" marks that an unregister happened for
     * unregisterIfRegistered.
     */
    fun clearRegistration() {
        putStringPref("fcm.last_registered_token", null)
        putStringPref("fcm.last_registered_user_id", null)
        putStringPref("fcm.previous_device_id", null)
        putBooleanPref("rat.is_hash_enabled", true)
        putStringPref("fcm.did_unregister_once", "yes")
    }

    /**
     * Sends no request; it only tracks the event and reports success straight away.
     */
    fun autoRegister(pushType: String, callback: (Boolean, Exception?) -> Unit) {
        PushEventTracker.trackRegistrationEvent("_rem_push_auto_register", getCurrentToken(), pnpClientId, pushType)
        logger.debug("Auto registered, pushtype sent with event = $pushType")
        callback(true, null)
    }
}
