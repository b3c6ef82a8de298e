/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry
 * reachable here serves. Only the members the app calls, plus one way for a test to publish the
 * values the console would hold (publishTemplate). Defaults come from the app's XML
 * (setDefaultsAsync(R.xml.…)); a fetch reads the published template, activate() makes it active,
 * and listeners hear the keys a publish changed, as the real-time updates do. The defaults and the
 * activated values are kept on the device (the app's preferences file "frc_device"), as the SDK
 * keeps them in its files, so a later start of the process reads them before it sets any.
 */
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val device = context.getSharedPreferences("frc_device", Context.MODE_PRIVATE)
    private val defaults = HashMap(stored("defaults"))
    @Volatile private var fetched: Map<String, String>? = null
    @Volatile private var active: Map<String, String> = stored("activated")

    private fun stored(name: String): Map<String, String> =
        JSONObject(device.getString(name, null) ?: "{}").let { o -> o.keys().asSequence().associateWith { o.getString(it) } }

    private fun store(name: String, values: Map<String, String>) = device.edit().putString(name, JSONObject(values).toString()).apply()
    private val listeners = CopyOnWriteArrayList<ConfigUpdateListener>()
    var info = FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings.Builder().build(), LAST_FETCH_STATUS_NO_FETCH_YET)
        private set

    /**
     * The stub copies the in-process template published by publishTemplate, with no network and no
     * minimum fetch interval. The SDK, by contrast, serves cached values while
     * minimumFetchIntervalInSeconds has not passed.
     */
    private fun fetch() {
        fetched = HashMap(template)
        info = FirebaseRemoteConfigInfo(info.configSettings, LAST_FETCH_STATUS_SUCCESS)
    }

    fun activate(): Task<Boolean> {
        val next = fetched ?: return Tasks.forResult(false)
        fetched = null
        // The result is true only when the values differ, whereas the SDK reports true whenever a
        // newer fetch was activated, even one with equal values.
        val changed = next != active
        active = next
        store("activated", next)
        return Tasks.forResult(changed)
    }

    fun fetchAndActivate(): Task<Boolean> {
        fetch()
        return activate()
    }

    /**
     * The stub parses the XML on the calling thread and returns an already completed task. A later
     * call merges its keys into earlier defaults here, while the SDK replaces the whole default
     * set.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        val read = HashMap<String, String>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { read[it] = parser.text.trim() }
                }
            }
        }
        synchronized(defaults) { defaults.putAll(read); store("defaults", defaults) }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        info = FirebaseRemoteConfigInfo(settings, info.lastFetchStatus)
        return Tasks.forResult(null)
    }

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration {
        listeners.add(listener)
        return ConfigUpdateListenerRegistration { listeners.remove(listener) }
    }

    fun getValue(key: String): FirebaseRemoteConfigValue {
        active[key]?.let { return Value(it, VALUE_SOURCE_REMOTE) }
        synchronized(defaults) { defaults[key] }?.let { return Value(it, VALUE_SOURCE_DEFAULT) }
        return Value("", VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()
    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()
    fun getLong(key: String): Long = getValue(key).asLong()

    private class Value(private val raw: String, private val source: Int) : FirebaseRemoteConfigValue {
        override fun asString() = raw
        override fun asBoolean(): Boolean = when {
            source == VALUE_SOURCE_STATIC -> false
            raw.lowercase() in TRUE -> true
            raw.lowercase() in FALSE -> false
            else -> throw IllegalArgumentException("[Value: $raw] cannot be converted to a boolean.")
        }
        override fun asLong(): Long = if (source == VALUE_SOURCE_STATIC) 0L else
            raw.toLongOrNull() ?: throw IllegalArgumentException("[Value: $raw] cannot be converted to a long.")
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2
        const val LAST_FETCH_STATUS_SUCCESS = -1
        const val LAST_FETCH_STATUS_NO_FETCH_YET = 0
        private val TRUE = setOf("1", "true", "t", "yes", "y", "on")
        private val FALSE = setOf("0", "false", "f", "no", "n", "off", "")
        @Volatile private var template: Map<String, String> = emptyMap()
        @Volatile private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance ?: synchronized(this) {
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }

        /** The console's side: publishes a template; listeners hear the keys that changed. */
        @JvmStatic
        fun publishTemplate(values: Map<String, String>) {
            val old = template
            template = HashMap(values)
            val changed = (old.keys + values.keys).filterTo(HashSet()) { old[it] != values[it] }
            val current = instance ?: return
            if (changed.isEmpty()) return
            val update = ConfigUpdate.create(changed)
            current.listeners.forEach { it.onUpdate(update) }
        }
    }
}

/** The settings in force and how the last fetch went. */
class FirebaseRemoteConfigInfo(val configSettings: FirebaseRemoteConfigSettings, val lastFetchStatus: Int)

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { minimumFetchIntervalInSeconds = seconds }
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}

abstract class ConfigUpdate {
    abstract val updatedKeys: Set<String>

    companion object {
        @JvmStatic
        fun create(updatedKeys: Set<String>): ConfigUpdate = object : ConfigUpdate() {
            override val updatedKeys = updatedKeys
        }
    }
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String) : FirebaseException(message)

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
