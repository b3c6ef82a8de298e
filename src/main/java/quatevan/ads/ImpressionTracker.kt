/*
 * Contract for firing an impression URL. Both callbacks default to null, so callers can fire and
 * forget.
 */
package quatevan.ads

import com.valvilio.android.ads.core.http.Error
import com.valvilio.android.ads.core.http.Response

interface ImpressionTracker {
    fun send(impUrl: String, onSuccess: ((response: Response<String?>) -> Unit)? = null,
             onError: ((response: Response<String?>?, error: Error) -> Unit)? = null)
}
