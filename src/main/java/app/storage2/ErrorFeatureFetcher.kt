package app.storage2

import contract.FeatureListCallback
import org.json.JSONException
import org.json.JSONObject

/** Reads the error a features request answered instead of a list of experiments. */
internal class ErrorFeatureFetcher {

    /** The error in the response is passed on as the result; an unreadable one as the failure. */
    fun fetchFeatures(response: String?, callback: FeatureListCallback<Throwable>) {
        val error = parseErrors(response, true)
        if (error != null) callback.onSuccess(error) else callback.onFailure(Throwable("Unreadable error response: $response"))
    }

    companion object {
        /**
         * The error a response holds: a JSON object with a code and/or message. A JSON array (the
         * list of experiments) holds none; a blank response counts as an error only when required.
         */
        fun parseErrors(response: String?, required: Boolean): Throwable? {
            val text = response?.trim()
            if (text.isNullOrEmpty()) return if (required) Throwable("Empty response") else null
            if (!text.startsWith("{")) return null
            return try {
                val json = JSONObject(text)
                Throwable("${json.optString("code")} : ${json.optString("message")}")
            } catch (e: JSONException) {
                if (required) Throwable(e.toString(), e) else null
            }
        }
    }
}
