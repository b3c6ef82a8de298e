/*
 * Parses the JSON "pushtype" string, key=value pairs joined by &, into denyTypes, one
 * ConsentChoice per key. A missing pushtype is logged and leaves the map empty. A value other than
 * 0 or 1 throws out of the constructor.
 */
package app.push2

import app.push.PushLogger
import org.json.JSONException
import org.json.JSONObject

data class GetDenyTypeResult(val json: JSONObject) {
    val denyTypes: HashMap<String, ConsentChoice> = HashMap<String, ConsentChoice>()

    init {
        try {
            val pushTypesString = json.getString("pushtype")
            if (pushTypesString.isNotEmpty()) {
                // For "news=1&sale=0&" this gives the pieces for news and sale, and the trailing
                // empty piece is dropped.
                val pushtypes = pushTypesString.split("&")
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                for (item in pushtypes) {
                    val equalIndex: Int = item.indexOf('=')
                    val key = item.substring(0, equalIndex)
                    var value = try {
                        item.substring(equalIndex + 1).toInt()
                    } catch (ignored: NumberFormatException) {
                        // A non-numeric value such as "x" falls back to 0, so that key is read as
                        // ACCEPT.
                        0
                    }
                    // pushtype の0 or 1を、Enumに変換する
                    denyTypes[key] = ConsentChoice.values().find { choice -> choice.value == value }
                        ?: throw java.lang.IllegalArgumentException(
                            "expected 1(denied) or 0(acceptable). but given " + value
                        )
                }
            }
        } catch (e: JSONException) {
            val logger = PushLogger(GetDenyTypeResult::class.java.simpleName)
            logger.level = PushLogger.defaultLevel
            logger.errorWithThrowable(e, "Failed to parse push types")
        }
    }
}
