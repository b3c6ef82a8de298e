// Stand-in for the IAB Open Measurement SDK's ad session types (not served on Maven Central).
// Only the members the ads SDK calls. A session keeps the view it measures and follows the SDK's
// order of calls: created after activation, events only while started, the loaded event once,
// nothing after finish.
package adsession

import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import omid.Omid

/**
 * Models an ad measurement session's lifecycle: sessions are created only while Omid is active,
 * the configuration needs an impression owner other than NONE, and each session's one AdEvents
 * accepts events only between start and finish, with the loaded event sent once.
 */
class Partner(val name: String, val version: String) {
    init {
        require(name.isNotEmpty()) { "Name is null or empty" }
        require(version.isNotEmpty()) { "Version is null or empty" }
    }
}

enum class ContextType { HTML, NATIVE }

enum class CreativeType { HTML_DISPLAY, NATIVE_DISPLAY }

enum class ImpressionType { BEGIN_TO_RENDER }

enum class Owner { NATIVE, JAVASCRIPT, NONE }

class AdSessionContext(
    val partner: Partner,
    val webView: WebView?,
    val omidJsScriptContent: String?,
    val verificationScriptResources: List<Any>?,
    val contentUrl: String?,
    val contextType: ContextType
)

class AdSessionConfiguration private constructor(
    val creativeType: CreativeType,
    val impressionType: ImpressionType,
    val impressionOwner: Owner,
    val mediaEventsOwner: Owner
) {
    companion object {
        @JvmStatic
        fun createAdSessionConfiguration(
            creativeType: CreativeType,
            impressionType: ImpressionType,
            impressionOwner: Owner,
            mediaEventsOwner: Owner
        ): AdSessionConfiguration {
            require(impressionOwner != Owner.NONE) { "Impression owner is none" }
            return AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner)
        }
    }
}

class AdSession private constructor(
    val configuration: AdSessionConfiguration,
    val context: AdSessionContext
) {
    private var adView: WeakReference<View>? = null
    internal var started = false
        private set
    internal var finished = false
        private set
    internal var hasEvents = false

    fun registerAdView(view: View?) {
        check(!finished) { "AdSession is finished" }
        adView = view?.let { WeakReference(it) }
    }

    fun start() {
        check(!finished) { "AdSession is finished" }
        started = true
    }

    fun finish() {
        finished = true
        adView = null
    }

    companion object {
        @JvmStatic
        fun createAdSession(configuration: AdSessionConfiguration, context: AdSessionContext): AdSession {
            check(Omid.isActive()) { "Method called before OM SDK activation" }
            return AdSession(configuration, context)
        }
    }
}

class AdEvents private constructor(private val session: AdSession) {
    private var loaded = false

    fun loaded() {
        check(session.started && !session.finished) { "AdSession is not started" }
        check(!loaded) { "Loaded event can only be sent once" }
        loaded = true
    }

    /**
     * Only checks the session's state and records nothing, unlike the OM SDK, which reports the
     * impression.
     */
    fun impressionOccurred() {
        check(session.started && !session.finished) { "AdSession is not started" }
    }

    companion object {
        @JvmStatic
        fun createAdEvents(session: AdSession): AdEvents {
            check(!session.hasEvents) { "AdEvents already exists for AdSession" }
            session.hasEvents = true
            return AdEvents(session)
        }
    }
}
