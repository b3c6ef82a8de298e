/*
 * Starts the app process: it builds the dependency component, stores it in the companion for
 * global lookup, then sets up receivers, Adjust, Braze, push, the tracker, in-app messaging,
 * experiments and Remote Config, in that order. The component has to exist before any step that
 * pulls objects from its providers, so its assignment comes first in onCreate. The three lazy
 * listeners are registered in onCreate and removed in onTerminate. Because they are lazy, both
 * calls get the same instance.
 */
package jp.co.valvilio.fashionAndroid

import adjust.AdjustEventFailed
import app.analytics.AdjustLifecycleCallbacks
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.di2.ApiModule
import app.di2.AppComponent
import app.di2.AppModule
import app.di2.AuthModule
import app.di2.CacheModule
import app.DaggerAppComponent
import app.di2.ApplicationHolder2 as ErrorMessageTemplate
import app.di2.NetworkModule
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.adjust.sdk.webbridge.AdjustBridge
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.support.BrazeLogger
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.firebase.remoteconfig.get
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.valvilio.android.ads.runa.Runa
import com.valvilio.tech.mobile.analytics.TrackerNotInitializedException
import com.valvilio.tech.mobile.inappmessaging.runtime.InAppMessaging
import com.valvilio.tech.mobile.push.PushManager
import app.deeplink.UriStateHolder
import experiment.ExperimentHolder
import app.remoteconfig2.RemoteConfigUpdateListener as FeatureFlagConfigUpdateListener
import braze.InAppMessageListener
import app.login3.LoginCompletedReceiver
import app.login3.LogoutReceiver
import maintenance.MaintenanceChecker
import app.di2.OkHttpModule
import app.remoteconfig.RemoteConfigHolder
import app.remoteconfig.RemoteConfigUpdateListener
import timber.log.Timber
import tracker.Tracker
import analytics2.RatTracker
import app.push.AppUtils

class FashionApp : Application() {
    /**
     * Held lazily so the object registered in onCreate is the same one unregistered in
     * onTerminate; removal matches by that identity.
     */
    val brazeLifecycleListener: BrazeActivityLifecycleCallbackListener by lazy {
        BrazeActivityLifecycleCallbackListener(true, true)
    }

    val sessionLifecycleListener: AdjustLifecycleCallbacks by lazy {
        AdjustLifecycleCallbacks()
    }

    /**
     * Despite the field name, this holds a MaintenanceChecker; it is registered near the end of
     * onCreate, after Remote Config is set up.
     */
    val thirdPartyLifecycleListener: MaintenanceChecker by lazy {
        MaintenanceChecker()
    }

    /**
     * Filled from the component in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deepLinkResumer: UriStateHolder

    override fun onCreate() {
        super.onCreate()

        // Logging Initialize
        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa") {
            // Only debug and qa builds plant a tree, so in other builds Timber calls such as those
            // in setupIamConfiguration print nothing.
            Timber.plant(Timber.DebugTree())
        }

        val resource = ErrorMessageTemplate(this)

        // Sets the companion's lateinit component; every later cast to DaggerAppComponent and
        // every static accessor below depends on this step having run.
        appComponent = DaggerAppComponent(
            resource,
            AuthModule(),
            CacheModule(),
            NetworkModule(),
            OkHttpModule(),
            ApiModule(),
            AppUtils(),
            AppModule()
        )

        deepLinkResumer = (appComponent as DaggerAppComponent).uriStateHolderProvider.get()

        // Registered on the local broadcast manager, so only broadcasts sent through it within
        // this process reach the login receiver; it is never unregistered and lives as long as the
        // process.
        LocalBroadcastManager.getInstance(this).registerReceiver(LoginCompletedReceiver((appComponent as DaggerAppComponent).adjustManagerProvider.get()), IntentFilter("com.valvilio.esd.sdk.events.user.easyid"))

        // Logout broadcast receiver
        val logoutReceiver = LogoutReceiver(
            (appComponent as DaggerAppComponent).loginSdkManagerProvider.get(),
            (appComponent as DaggerAppComponent).tokenManagerProvider.get(),
            (appComponent as DaggerAppComponent).cookieStorageProvider.get(),
            (appComponent as DaggerAppComponent).pushSdkManagerProvider.get(),
            (appComponent as DaggerAppComponent).brazeManagerProvider.get(),
            (appComponent as DaggerAppComponent).featureFlagLoaderProvider.get(),
            (appComponent as DaggerAppComponent).preferenceUtilsProvider.get()
        )
        // An intent matches only if it carries a data URI with the package scheme and this app's
        // package name as authority; the action alone is not enough.
        val logoutFilter = IntentFilter("jp.co.valvilio.sdtd.user.APP_LOGOUT").apply {
            addDataScheme("package")
            addDataAuthority(packageName, null)
        }
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // deliver to it; older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(logoutReceiver, logoutFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(logoutReceiver, logoutFilter)
        }

        // Adjust
        val ADJUST_ENVIRONMENT = when (BuildConfig.BUILD_TYPE) {
            "release",
            "eap" -> {
                // Only release and eap builds report to the production environment; debug, qa and
                // any other build type go to sandbox.
                AdjustConfig.ENVIRONMENT_PRODUCTION
            }
            else -> {
                AdjustConfig.ENVIRONMENT_SANDBOX
            }
        }
        val adjustConfig = AdjustConfig(this, BuildConfig.ADJUST_APP_TOKEN, ADJUST_ENVIRONMENT)
        // The listener returns true for every deferred deep link, which lets the Adjust SDK go on
        // to open it.
        adjustConfig.setOnDeeplinkResponseListener { true }

        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa") {
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
        }
        adjustConfig.setOnEventTrackingSucceededListener { }
        adjustConfig.setOnEventTrackingFailedListener(AdjustEventFailed())

        Adjust.onCreate(adjustConfig)
        registerActivityLifecycleCallbacks(sessionLifecycleListener)

        AdjustBridge.setApplicationContext(this)

        if (BuildConfig.BUILD_TYPE == "debug") {
            BrazeLogger.logLevel = Log.VERBOSE
        }

        val initialCustomInAppMessageManager = InAppMessageListener()
        // The custom in-app message listener is set before the Braze lifecycle listener is
        // registered, so it is in place when the first activity starts.
        BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(initialCustomInAppMessageManager)
        registerActivityLifecycleCallbacks(brazeLifecycleListener)

        // If no Push SDK instance exists yet, onCreate throws and app startup fails; the same
        // holds for the tracker below.
        val pushManager = PushManager.instance ?: throw PushManager.SdkNotInitializedException("Push SDK was not initialized.")

        pushManager.setApiType(PushManager.ApiType.PushManagerAPITypeRAE)
        // rat tracker
        val tracker = Tracker.instance
            ?: throw TrackerNotInitializedException("RatTracker not initialized")
        tracker.handlers.register(RatTracker.ZeroLimit())

        // Runs after the component is built, because it pulls the in-app user info provider from
        // it.
        setupIamConfiguration()

        if (BuildConfig.BUILD_TYPE != "release" && BuildConfig.BUILD_TYPE != "eap") {
            // Any build other than release and eap marks experiments as testing, the same split
            // used for the Adjust environment.
            ExperimentHolder.instance.setExperimentStatus(ExperimentHolder.ExperimentStatus.TESTING)
        } else {
            ExperimentHolder.instance.setExperimentStatus(ExperimentHolder.ExperimentStatus.RUNNING)
        }

        //Remote Config
        val featureFlagLoader = (appComponent as DaggerAppComponent).featureFlagLoaderProvider.get()
        // This feature-flag listener and the one added later both stay attached, so each config
        // update reaches both.
        RemoteConfigHolder.getRemoteConfig().addOnConfigUpdateListener(FeatureFlagConfigUpdateListener(featureFlagLoader))
        (appComponent as DaggerAppComponent).featureFlagLoaderProvider.get().fetch(null, true)
        RemoteConfigHolder.getRemoteConfig().setDefaultsAsync(R.xml.remote_config_defaults)
        RemoteConfigHolder.getRemoteConfig().activate()

        // Set configured periodic fetch interval
        val keyName = "cache_expiry"
        // Whatever value is active or default at this moment sets the minimum fetch interval, for
        // example 3600 allows at most one backend fetch per hour.
        val firebaseCacheExpiry = RemoteConfigHolder.getRemoteConfig()[keyName].asLong()
        // firebaseCacheExpiry 0 fetches configuration from the backend every time
        val remoteConfigSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = firebaseCacheExpiry
        }
        RemoteConfigHolder.getRemoteConfig().setConfigSettingsAsync(remoteConfigSettings)

        RemoteConfigHolder.getRemoteConfig().addOnConfigUpdateListener(RemoteConfigUpdateListener())

        registerActivityLifecycleCallbacks(thirdPartyLifecycleListener)

        if (BuildConfig.BUILD_TYPE == "debug" || BuildConfig.BUILD_TYPE == "qa") {
            // Lets WebView content in debug and qa builds be inspected from a desktop browser's
            // developer tools.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        Runa.init(this)
    }

    /**
     * The error callback is set before configure so errors raised during configuration are already
     * logged through Timber.
     */
    private fun setupIamConfiguration() {
        //In-Apps

        InAppMessaging.errorCallback = { exception ->
            Timber.e(exception)
        }

        // Registers the user info provider only when configuration succeeded
        if (InAppMessaging.configure(this, null, null, true)) {
            InAppMessaging.instance()
                .registerPreference((appComponent as DaggerAppComponent).inAppUserInfoProvider.get())

            Timber.d("InAppMessaging: IAM is enabled")
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices these
     * removals do not run.
     */
    override fun onTerminate() {
        super.onTerminate()

        unregisterActivityLifecycleCallbacks(brazeLifecycleListener)
        unregisterActivityLifecycleCallbacks(sessionLifecycleListener)
        unregisterActivityLifecycleCallbacks(thirdPartyLifecycleListener)
    }

    /**
     * Every accessor here returns the same lateinit component; calling any of them before onCreate
     * has run throws.
     */
    companion object {
        lateinit var appComponent: AppComponent

        /** The same component, for callers that ask for it by call. */
        fun appComponent(): AppComponent = appComponent
        fun component(): AppComponent = appComponent
        @JvmName("appComponentOf")
        fun getAppComponent(): AppComponent = appComponent
        fun getApplicationComponent(): AppComponent = appComponent

        val appComponentHolder = AppComponentHolder
    }

    /** Holder view of the one component, for callers that reach it through a holder. */
    object AppComponentHolder {
        /**
         * A getter, so it reads the companion's field on each access rather than keeping its own
         * copy.
         */
        val appComponent: AppComponent get() = FashionApp.appComponent

        @JvmName("appComponentOf")
        fun getAppComponent(): AppComponent = FashionApp.appComponent
    }
}
