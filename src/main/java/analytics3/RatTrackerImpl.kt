/*
 * Builds fixed app and SDK details once per instance, then merges them into every payload with the
 * event's parameters and meta data. A listener set at construction routes payloads into the
 * dispatcher's file queue. The first event alone may start the rp cookie fetch. Constructing an
 * instance makes it the shared instance.
 */
package analytics3

import analytics.AbstractManager
import analytics.DeviceIdentifier
import analytics.FileEventQueue
import analytics.Logger2
import analytics.ManagerListener
import analytics.MetaData
import analytics.RatEventDispatcher
import analytics.RpHttpClient
import android.content.Context
import app.location2.LocationModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.valvilio.tech.mobile.analytics.Event
import evneren.util.BaseFeatureFetcher
import analytics.DeliveryStrategy
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * The RAT tracker: turns each event and its meta data into one JSON payload and hands it to the
 * dispatcher, which delivers the queued payloads in batches to the RAT endpoint. Until the
 * endpoint's rp cookie is known, payloads wait in [pendingPayloads] (see EventFlusher).
 */
class RatTrackerImpl(context: Context, endpoint: String) : AbstractManager() {

    /**
     * sendEvent adds to this list only while holding the list's own lock.
     */
    val pendingPayloads: MutableList<String> = ArrayList()

    /** True while the rp cookie is awaited. */
    val ready = AtomicBoolean(false)
    /**
     * Only the first event flips this, so the cookie fetch starts at most once per tracker. If no
     * manager exists at that moment, ready stays false and every later event goes straight to the
     * dispatcher.
     */
    private val cookieRequested = AtomicBoolean(false)
    val dispatcher = RatEventDispatcher(
        // queue work runs on the caller's thread, so a payload is queued before its delivery is asked for
        FileEventQueue(context, "rat_events"), MoreExecutors.newDirectExecutorService(),
        RpHttpClient(TIMEOUT_MILLIS, endpoint, false), context
    )
    /**
     * A fresh random install_id is made each time a tracker is constructed.
     */
    private val staticInfo = RatStaticInfo(
        mapOf("analytics" to SDK_VERSION), BaseFeatureFetcher.appInfo?.getVersionName().orEmpty(),
        context.packageName, DeviceIdentifier.instance?.identifier, UUID.randomUUID().toString(),
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
    )

    init {
        // onLog queues a payload and dispatch asks the dispatcher to schedule delivery. sendEvent
        // returns false while the listener is null.
        listener = object : ManagerListener {
            override fun onLog(message: String) = dispatcher.add(message)
            override fun dispatch(fetcher: BaseFeatureFetcher) = dispatcher.scheduleDelivery(fetcher)
        }
        instance = this
    }

    override fun sendEvent(event: Event, metaData: MetaData): Boolean {
        val sink = listener ?: return false
        val payload = payload(event, metaData).toString()
        if (cookieRequested.compareAndSet(false, true)) {
            val manager = BaseFeatureFetcher.instance
            if (manager != null) {
                // ready is set before the fetch starts, so this event and any arriving meanwhile
                // are held instead of queued.
                ready.set(true)
                manager.fetchCookie(EventFlusher(this, sink), FlushErrorHandler(this, sink))
            }
        }
        synchronized(pendingPayloads) {
            if (ready.get()) {
                pendingPayloads.add(payload)
                return true
            }
        }
        sink.onLog(payload)
        sink.dispatch(handlers.strategy)
        return true
    }

    private fun payload(event: Event, metaData: MetaData): JSONObject = JSONObject().apply {
        // An event named rat.pv gives etype pv, and a name without the prefix passes unchanged.
        put("etype", event.name.removePrefix("rat."))
        // Parameters go in first, so a parameter named like a fixed field, such as app_name, is
        // overwritten by it.
        event.parameters.forEach { (key, value) -> put(key, json(value)) }
        put("ts1", event.time)
        put("time", staticInfo.dateFormat.format(event.time))
        put("app_name", staticInfo.packageName)
        put("app_ver", staticInfo.appInfo)
        put("sdk", JSONObject(staticInfo.sdkInfo))
        put("install_id", staticInfo.guid)
        put("device_id", metaData.deviceId ?: staticInfo.androidId)
        put("session_id", metaData.eventKey)
        put("app_set_id", metaData.sessionId)
        put("user_id", metaData.userId)
        put("easy_id", metaData.easyId)
        // org.json's put with a null value removes the key, so absent meta data, such as a null
        // user_id, is left out of the payload.
        put("login_method", metaData.loginMethod?.name)
        put("logout_method", metaData.logoutMethod?.name)
        put("model", metaData.deviceModel)
        put("source", metaData.source)
        put("rp", metaData.sessionToken)
        put("session_start", staticInfo.dateFormat.format(metaData.sessionStart))
        metaData.location?.let { put("loc", JSONObject(Gson().toJson(LocationModel.fromLocation(it, false)))) }
    }

    private fun json(value: Any?): Any? = when (value) {
        // Null inside parameters becomes JSON null and keeps its key. Gson elements are reparsed
        // from their JSON text, and map keys become strings, with values converted recursively.
        null -> JSONObject.NULL
        is JsonElement -> JSONTokener(value.toString()).nextValue()
        is Map<*, *> -> JSONObject(value.mapKeys { it.key.toString() }.mapValues { json(it.value) })
        is Collection<*> -> JSONArray(value.map { json(it) })
        else -> JSONObject.wrap(value)
    }

    companion object {
        const val DEFAULT_ENDPOINT = "https://events.tracking.example/"
        const val TIMEOUT_MILLIS = 10000
        const val SDK_VERSION = "1"

        @JvmField
        val logger = Logger2()

        /** Deliver at once. */
        @JvmField
        val zeroProvider: BaseFeatureFetcher = DeliveryStrategy(0)
    }
}
