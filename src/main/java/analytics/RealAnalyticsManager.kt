/*
 * Sets up analytics tracking. The constructor registers broadcast receivers and activity lifecycle
 * callbacks, picks the event endpoint from manifest metadata, shares one cookie fetcher per
 * endpoint and builds trackers from factory classes named in a properties resource. Events given
 * to trackEvent are held in pendingEvents while ready is true, that is until the app set id lookup
 * succeeds or fails, and flushPendingEvents then replays them. Each accepted event is sent to
 * every tracker inside a coroutine on the chosen dispatcher.
 */
package analytics

import analytics3.RatTrackerImpl
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.appset.AppSet
import com.valvilio.tech.mobile.analytics.Event
import evneren.util.BaseFeatureFetcher
import java.io.IOException
import java.io.InputStream
import java.net.HttpCookie
import java.util.Date
import java.util.Properties
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

public class RealAnalyticsManager(context: Context, isTest: Boolean) : BaseFeatureFetcher() {
    private val defaultCookieHelper = CookieHelper(0)
    /**
     * Reuses the shared LocalCache.instance, creating it from this context only when none exists
     * yet.
     */
    internal val localCache: LocalCache = run {
        if (LocalCache.instance == null) {
            LocalCache.instance = LocalCache(context)
        }
        LocalCache.instance as LocalCache
    }
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val appContext: Context = context.applicationContext
    private val logger = Logger2()
    private val trackers: MutableList<Tracker2> = mutableListOf()
    internal val lifecycleTracker = ActivityLifecycleTracker(appContext)
    internal val locationProviderLazy = lazy { LocationProvider(appContext) }
    private val cookieHelperDefault = lazy { defaultCookieHelper }
    internal var sessionId = ""
    internal val startTime = Date()
    internal var enabled = true
    /**
     * Holds events until the app set id lookup completes; trackEvent and flushPendingEvents guard
     * it with its own monitor.
     */
    private val pendingEvents = java.util.ArrayList<Event>(10)
    /**
     * True while incoming events must be held rather than sent; in this state setConsentGiven also
     * does not set cookies.
     */
    private val ready = AtomicBoolean(false)
    private val consentGiven = AtomicBoolean(false)
    private var dispatcher: CoroutineDispatcher = if (isTest) Dispatchers.IO else Dispatchers.Default
    internal val cookieFetcher: RealFenveNixFetcher
    internal var cookieValue: String? = null
    private var webTrackingEnabled = false
    private var webViewAppUserAgentEnabled = true

    init {
        if (isTest) {
            // In test mode, one event named test is queued up front and is sent by the first
            // flushPendingEvents.
            pendingEvents.add(Event("test", null))
        }
        val actionReceiver = ActionReceiver(localCache)
        LocalBroadcastManager.getInstance(context).registerReceiver(
            actionReceiver, IntentFilter().apply {
                addAction("com.valvilio.esd.sdk.events.user.login")
                addAction("com.valvilio.esd.sdk.events.user.easyid")
                addAction("com.valvilio.esd.sdk.events.user.logout")
                addAction("com.valvilio.esd.sdk.events.discover.visitpreview")
                addAction("com.valvilio.esd.sdk.events.discover.redirectpreview")
                addAction("com.valvilio.esd.sdk.events.discover.showmorepreview")
                addAction("com.valvilio.esd.sdk.events.discover.tappreview")
                addAction("com.valvilio.esd.sdk.events.discover.visitpage")
                addAction("com.valvilio.esd.sdk.events.discover.redirectpage")
                addAction("com.valvilio.esd.sdk.events.discover.tappage")
            })
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(lifecycleTracker.callbacks)
        LocalBroadcastManager.getInstance(context).registerReceiver(
            EventReceiver(), IntentFilter().apply {
                addAction(
                    "jp.co.valvilio.sdtd.analytics.ExternalEvent")
            })

        sessionId = UUID.randomUUID().toString()
        // Fetch the RAT endpoint url from manifest
        var baseUrl = "https://events.tracking.example/"
        val bundle =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.packageManager.getApplicationInfo(
                    appContext.packageName,
                    PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                ).metaData
            } else {
                appContext.packageManager.getApplicationInfo(
                    appContext.packageName,
                    PackageManager.GET_META_DATA
                ).metaData
            }
        // An empty or absent meta-data value keeps the default endpoint.
        val url = bundle.getString("com.valvilio.tech.mobile.analytics.RATEndpoint", "")
        if (url.isNotEmpty()) {
            baseUrl = url
        }
        // reuse the shared fetcher only while it points to the same endpoint
        val currentFetcher = RealFenveNixFetcher.instance
        // The URL comparison is case-sensitive. A different endpoint replaces the shared instance,
        // while managers created earlier keep the fetcher they already hold.
        if (currentFetcher == null || !currentFetcher.baseUrl.equals(baseUrl, false)) {
            RealFenveNixFetcher.instance = RealFenveNixFetcher(appContext, baseUrl)
        }
        this.cookieFetcher = RealFenveNixFetcher.instance as RealFenveNixFetcher
        // From here until the app set id lookup completes, trackEvent adds events to pendingEvents
        // instead of sending them.
        ready.set(true)

        // events stay pending until the app set id is known
        AppSet.getClient(appContext).appSetIdInfo.addOnSuccessListener { info ->
            cookieValue = info.id
            // Success stores the app set id used for cookies, and both outcomes release the held
            // events. ready is cleared before the replay, so the replayed events go straight to
            // the trackers instead of being held again.
            ready.set(false)
            flushPendingEvents()
        }.addOnFailureListener {
            ready.set(false)
            flushPendingEvents()
        }

        // load the tracker factories listed in analytics.properties
        val classLoader = RealAnalyticsManager::class.java.classLoader!!
        // Being a HashSet, equal factories are created once, and trackers are built in set
        // iteration order rather than file order.
        val factories = HashSet<TrackerFactory>()
        var factoryNames: List<String> = emptyList()
        try {
            val resourceAsStream: InputStream? = classLoader.getResourceAsStream("analytics.properties")
            val properties = Properties()
            if (resourceAsStream != null) {
                properties.load(resourceAsStream)
                resourceAsStream.close()
            }
            // A missing resource leaves the properties empty, so no trackers are created; names
            // are split on commas without trimming.
            val property = properties.getProperty("factories", "")
            if (!property.isNullOrEmpty()) {
                factoryNames = property.split(",")
            }
        } catch (e: IOException) {
            Logger2().write(3, e, "Failed to load factory names")
        }
        for (name in factoryNames) {
            val factory = try {
                // A class that is not a TrackerFactory gives null through as?, as do the four
                // caught load errors; such names are skipped.
                classLoader.loadClass(name).newInstance() as? TrackerFactory
            } catch (e: ClassNotFoundException) {
                null
            } catch (e: ClassCastException) {
                null
            } catch (e: IllegalAccessException) {
                null
            } catch (e: InstantiationException) {
                null
            }
            if (factory != null) {
                factories.add(factory)
            }
        }
        for (factory in factories) {
            val tracker = factory.createTracker(appContext)
            // Construction throws IllegalArgumentException if the list already holds a
            // RatTrackerImpl when another factory's tracker is about to be added.
            require(trackers.none { RatTrackerImpl::class.java == it.javaClass }) { "Tracker is already added." }
            trackers.add(tracker)
        }
    }

    private val cookieHelper: CookieHelper get() = cookieHelperDefault.value

    /**
     * Runs under the pendingEvents monitor. trackEvent takes the same monitor again on this
     * thread, which the JVM allows, and once ready is cleared it sends each event directly.
     */
    fun flushPendingEvents() = synchronized(pendingEvents) {
        logger.debug("Processing %d Pending Events \uD83C\uDF89!", pendingEvents.size)
        try {
            pendingEvents.forEach { trackEvent(it) }
        } catch (e: Exception) {
            logger.write(5, e,
                "\uD83D\uDCA5 %d pending events were dropped from processing. " +
                        "This should not happen, please report it to the analytics SDK team ", pendingEvents.size)
        }
        pendingEvents.clear()
    }

    override fun clearCookies() {
        val helper = cookieHelper
        val domain = ".tracking.example"
        if (domain.isNotEmpty()) {
            val cookieManager = helper.cookieManager
            cookieManager.setAcceptCookie(true)
            // Expires the ra_uid cookie by setting it empty with max-age=0 for the domain and its
            // host URL; flush then persists the change.
            cookieManager.setCookie("https://${domain.trimStart('.')}", "ra_uid=;max-age=0; Domain=$domain")
            cookieManager.flush()
        }
    }

    override fun setEnabled(value: Boolean) {
        enabled = value
    }

    override fun setWebTrackingEnabled(enabled: Boolean) {
        webTrackingEnabled = enabled
    }

    override fun setWebViewAppUserAgentEnabled(enabled: Boolean) {
        webViewAppUserAgentEnabled = enabled
    }

    override fun model(): String? = Build.MODEL

    /**
     * Giving consent sets the user cookies only after the lookup has completed, passing a null id
     * if it failed. Revoking consent clears the cookies. Consent given while the lookup is pending
     * does nothing here.
     */
    override fun setConsentGiven(value: Boolean) {
        consentGiven.set(value)
        if (consentGiven.get() && !ready.get()) {
            cookieHelper.setUserCookies(getUserId(), cookieValue)
        } else if (!consentGiven.get()) {
            clearCookies()
        }
    }

    override fun getUserId(): String? {
        val userId = UserIdentifierStore.instance?.userId
        return if (userId.isNullOrEmpty()) null else userId
    }

    override fun fetchCookie(onCookie: ((HttpCookie) -> Unit), onError: ((e: Exception) -> Unit)) {
        val fetcher = cookieFetcher
        // Each call launches in a new scope on the fetcher's dispatcher, so fetchCookie returns at
        // once and the callbacks come from requestCookie.
        CoroutineScope(fetcher.dispatcher).launch {
            fetcher.requestCookie(onCookie, onError)
        }
    }

    override fun resetSessionId() {
        sessionId = java.util.UUID.randomUUID().toString()
    }

    override fun trackEvent(event: Event) {
        // A _rem_visit event with a ref_model parameter is dropped only when _rem_applink is
        // ignored; any other event is dropped when its own name is ignored. So with only
        // _rem_visit ignored, a _rem_visit carrying ref_model is still tracked.
        if ((event.name == "_rem_visit" && event.parameters.containsKey("ref_model")
                    && ignoredEventNames.contains("_rem_applink")) ||
            (!(event.name == "_rem_visit" && event.parameters.containsKey("ref_model")) &&
                    ignoredEventNames.contains(event.name))) {
            return
        }
        // ArrayList.add returns true, so held is true exactly when ready is set. Checking and
        // adding under the monitor keeps flushPendingEvents from clearing the list between the two
        // steps.
        val held = synchronized(pendingEvents) { ready.get() && pendingEvents.add(event) }
        if (!held) {
            CoroutineScope(dispatcher).launch {
                val metaData = withContext(dispatcher) {
                    BuildMetaData.getInstance(this@RealAnalyticsManager)
                }
                logger.debug("⚙\uFE0F Processing event %s", event.name)
                val processed =  withContext(dispatcher) {
                     // sendEvent is evaluated before ||, so every tracker gets the event even
                     // after one returns true; processed is true if any tracker returned true.
                     trackers.fold(false) { tracked, tracker ->
                        tracker.sendEvent(event, metaData) || tracked
                    }
                }
                if (!processed) logger.debug("No tracker processed event: %s", event.name)
            }
        }
    }

    /**
     * The fetcher's cookie store must be a FenveNixStore; any other store type makes the cast
     * throw ClassCastException.
     */
    override fun setStrictCookies(strict: Boolean) {
        (cookieFetcher.cookieManager.cookieStore as FenveNixStore).strictCookies = strict
    }

    companion object {
        /**
         * Shared by all managers and read on every trackEvent call; adding a name here stops
         * matching events from being sent.
         */
        @JvmField
        val ignoredEventNames = java.util.ArrayList<String>()
    }

}
