package app.bindingadapter

import android.util.Log
import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting
import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser
import okhttp3.Call

/**
 * Process-wide settings: the common setting and the open-browser list the app last fetched, and
 * the evneren SDK's log switch (set by EvnerenInitProvider from its EnableLog meta-data, read by
 * its callers as isLoggingEnabled).
 */
object AppConfig {
    var commonSetting: CommonSetting? = null

    var openBrowser: OpenBrowser? = null

    var logEnabled: Boolean = false

    val isLoggingEnabled: Boolean get() = logEnabled

    fun logDebug(tag: String, message: String) {
        if (logEnabled) Log.d("EVNEREN_$tag", message)
    }

    fun logInfo(tag: String, message: String) {
        if (logEnabled) Log.i("EVNEREN_$tag", message)
    }

    fun logMessage(tag: String, message: String) {
        if (logEnabled) Log.v("EVNEREN_$tag", message)
    }

    fun logNetwork(tag: String, message: String) {
        if (logEnabled) Log.d("EVNEREN_$tag", message)
    }

    fun logCall(tag: String, call: Call) {
        if (logEnabled) Log.d("EVNEREN_$tag", call.request().toString())
    }
}
