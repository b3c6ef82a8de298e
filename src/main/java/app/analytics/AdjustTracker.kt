/*
 * Builds and sends Adjust events from a fixed set of event tokens, each with an optional callback
 * parameter key.
 */
package app.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

object AdjustTracker {

    @JvmStatic
    fun track(event: EventToken, param: String?) {
        val adjustEvent = AdjustEvent(event.token)
        // The caller's value is sent under the token's key as given; a token with a null key sends
        // no parameter.
        event.parameter?.let { adjustEvent.addCallbackParameter(it, param) }
        Adjust.trackEvent(adjustEvent)
    }

    enum class EventToken(val token: String, val parameter: String?) {
        LOGIN_COMPLETED("YOUR_LOGIN_COMPLETED_TOKEN", "userid"),
        VIEW_SEARCH_RESULT("YOUR_VIEW_SEARCH_RESULT_TOKEN", "view_search_result_key"),
        ADD_FAVORITE("YOUR_ADD_FAVORITE_TOKEN", "fav_key")
    }
}
