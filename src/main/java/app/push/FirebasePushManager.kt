/*
 * Implements PushManager on Firebase Cloud Messaging by building a PnpRegistrar at construction
 * and delegating registration calls to it. Register, update, filter and unregister calls each pass
 * an error handler that funnels failures through handleRegistrationError, which drops invalid
 * access-token errors and forwards the rest. start() compares the system notification setting with
 * the locally stored registration and then calls autoRegister or registrar.autoUnregister.
 * autoRegister replays the cached registration on TaskRunner. The tokens, preferences and
 * in-progress flags it reads belong to the registrar.
 */
package app.push

import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import okhttp3.OkHttpClient
import app.push2.ConsentChoice
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.valvilio.tech.mobile.push.PushManager
import java.util.concurrent.FutureTask

class FirebasePushManager internal constructor(
    context: Context,
    pnpClientId: String,
    pnpClientSecret: String,
    domainUrl: String,
    apicDomain: String,
    fenveNixProvider: FenveNixProvider?
) : PushManager() {

    internal val registrar: PnpRegistrar
    internal val log = PushLogger(PushManager::class.java.simpleName)

    init {

        val builder = FirebaseOptions.Builder()
        // With no Firebase app in the process, the default app is created using the package name
        // as application id.
        val firebaseApp = if (FirebaseApp.getApps(context).isEmpty()) {
            builder.setApplicationId(context.packageName).setApiKey("none")
            FirebaseApp.initializeApp(context, builder.build())
        } else {
            // Otherwise the first existing app's application id, project id, API key and sender id
            // are copied into a second app registered under its own name, alongside the existing
            // one.
            val options = FirebaseApp.getApps(context)[0].options
            builder.setApplicationId(options.applicationId)
                .setProjectId(options.projectId)
                .setApiKey(options.apiKey)
                .setGcmSenderId(options.gcmSenderId)
            FirebaseApp.initializeApp(context, builder.build(), "RAKUTEN_PUSH_SDK")
        }

        var firebaseMessaging = firebaseApp.get(FirebaseMessaging::class.java)
        // Falls back to the default app's messaging instance when the chosen app yields none.
        if (firebaseMessaging == null) {
            firebaseMessaging = FirebaseMessaging.getInstance()
        }
        // An injected provider is used as given; otherwise one is built from the context.
        val cookieProvider = fenveNixProvider ?: FenveNixProvider(context)
        val okHttpClient = OkHttpClient.Builder().build()

        registrar = PnpRegistrar(
            context,
            pnpClientId,
            pnpClientSecret,
            domainUrl,
            apicDomain,
            firebaseMessaging,
            cookieProvider,
            okHttpClient
        )
        val defaultApiType = ApiType.PushManagerAPITypeRAE
    }

    /**
     * Splits the message at commas; a null message returns without calling anything. The error is
     * dropped only when the first part contains "access token" and the second contains
     * "invalid_token". For example, "access token expired,invalid_token" is dropped, while
     * "timeout" or "access token expired" with no second part reaches onError. A null onError
     * forwards nothing.
     */
    internal fun handleRegistrationError(
        e: Exception,
        onError: ((e: Exception) -> Unit)?
    ) {
        // split always returns at least one element, so errorArr[0] exists, and getOrNull covers a
        // message with no comma.
        val errorArr = e.message?.split(",")?.toTypedArray() ?: return
        // Access-token errors are not passed on to the caller.
        if (!errorArr[0].contains("access token")
            || errorArr.getOrNull(1)?.contains("invalid_token") != true
        ) {
            if (onError != null) {
                onError(e)
            }
        }
    }

    /**
     * Delegates to the registrar and returns its FutureTask; RegisterErrorHandler filters failures
     * before they reach onError.
     */
    override fun registerDevice(
        token: String,
        onSuccess: (pushFilter: Map<String, ConsentChoice>) -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*> {

        return registrar.registerDevice(
            token,
            successBlockOrCallback = onSuccess,
            retryBlockOrHandler =
            RegisterErrorHandler(
                this,
                onError,
                onSuccess
            )
        )
    }

    override fun updateTag(key: String, value: String) = registrar.updateTag(key, value)

    override fun updateRegistration(
        token: String,
        onSuccess: (message: String) -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*> {
        // UpdateErrorHandler applies the same access-token filter before onError.
        return registrar.updateRegistration(
            token,
            successBlockOrCallback = onSuccess,
            retryBlockOrHandler =
            UpdateErrorHandler(this, onError, onSuccess)
        )
    }

    override fun registerWithFilter(
        token: String,
        pushFilter: Map<String, ConsentChoice>,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*> {
        // The same filter map goes both to the registrar and to FilterErrorHandler.
        return registrar.registerWithFilter(
            token,
            pushFilter,
            successBlockOrCallback = onSuccess,
            retryBlockOrHandler =
            FilterErrorHandler(this, onError, pushFilter, onSuccess)
        )
    }

    override fun clearRegistrations() = registrar.clearRegistrations()

    override fun unregisterDevice(
        token: String,
        onSuccess: () -> Unit,
        onError: (e: Exception) -> Unit
    ): FutureTask<*> {
        log.debug("Un-registering for push notifications")
        // The inline lambda applies the same access-token filter before onError.
        return registrar.unregisterDevice(
            token,
            successBlockOrCallback = onSuccess,
            retryBlockOrHandler = { e ->
                handleRegistrationError(e, onError)
            })
    }

    /**
     * Maps the enum to the registrar's client-type string and persists it under "client_type". The
     * when has no else branch, so any new ApiType constant needs a branch here.
     */
    override fun setApiType(apiType: ApiType) {
        val type = when (apiType) {
            ApiType.PushManagerAPITypeAPIC -> "apic"
            ApiType.PushManagerAPITypeRAE -> "rae"
        }
        registrar.clientType = type
        registrar.putStringPref("client_type", type)
    }

    /**
     * Does nothing unless autoRegisterEnabled is set. When the system reports notifications
     * disabled and a token is registered, it unregisters; when they are enabled and no token is
     * registered, it registers. Each action is skipped while the registrar's isUnregistering or
     * isRegistering flag is set.
     */
    override fun start() {
        // Automatically register or un-register device for push notification.
        if (registrar.autoRegisterEnabled) {
            val debug = Thread.currentThread().toString() + " : syncOptInOptOut() called..."
            log.debug(debug)
            //check device enable/disable to give consent
            val areNotificationsEnabled = NotificationManagerCompat.from(
                registrar.context).areNotificationsEnabled()
            if (!areNotificationsEnabled) {
                if (!registrar.isUnregistering && isTokenRegistered()) {
                    // User opted-out / disabled push. Auto-unregister the token.
                    registrar.autoUnregister(AutoUnregisterResultHandler(this))
                }
            }  // User opted-in / enabled push. Auto-register Push notifications.
            else if (!registrar.isRegistering && !isTokenRegistered()) {
                autoRegister()
            }
        }
    }

    /**
     * True only when the stored last-registered token is non-blank and equals the current token
     * after hashIfEnabled; a missing preference gives false.
     */
    private fun isTokenRegistered(): Boolean {
        return registrar.getStringPref("fcm.last_registered_token")?.run {
            !isBlank() && TextUtils.equals(
                registrar.getStringPref("fcm.last_registered_token"),
                registrar.hashIfEnabled(registrar.getCurrentToken())
            )
        } ?: false
    }

    /**
     * Proceeds only when the registrar has a cached registration and registrationModel is
     * non-null, then runs CacheRegistrationModelTask on TaskRunner. Both the result and error
     * lambdas report to resultHandler. It logs success, or passes a failure to
     * handleRegistrationError without a caller callback.
     */
    internal fun autoRegister() {
        val resultHandler: (registered: Boolean, e: Exception?) -> Unit =
            { registered, e ->
                if (registered) {
                    log.debug(Thread.currentThread().toString() + " : syncOptInOptOut : Auto Registered")
                } else {
                    e?.run {
                        AutoRegisterRetryHandler(this@FirebasePushManager, e)
                        handleRegistrationError(e, null)
                    }
                }
            }
        if (registrar.hasCachedRegistration()) {
            val regModel = registrar.registrationModel
            if (regModel == null) {
                return
            }
                registrar.logger.debug(
                    Thread.currentThread().toString() + " : Trying to Auto Register..."
                )

            val cachedModel = CacheRegistrationModelTask(registrar, regModel)
            // The cast adapts RegistrationTokenLambda to TaskRunner's untyped result callback, and
            // the suppression silences the unchecked-cast warning.
            @Suppress("UNCHECKED_CAST")
            TaskRunner.submitWithCallbacks(
                cachedModel,
                resultCallback = RegistrationTokenLambda(
                    registrar,
                    regModel,
                    resultHandler
                ) as (Any?) -> Any?,
                errorCallback = AutoRegisterFailedLambda(
                    registrar,
                    resultHandler
                )
            )
        }
    }
}
