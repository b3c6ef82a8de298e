package evneren.util

import java.net.HttpCookie
import okhttp3.Response

/**
 * Base of the SDKs' background fetchers: one HTTP fetch reported to a success or a failure
 * callback, and the look-up of the shared session cookie ("rp") built on it. A subclass overrides
 * what it serves; the others are not supported on it.
 */
open class BaseFeatureFetcher {

    open fun fetch(onSuccess: (Response) -> Unit, onFailure: (Exception) -> Unit) {
        throw UnsupportedOperationException("${javaClass.simpleName} does not fetch")
    }

    /** onSuccess gets the rp cookie, or null when the server set none. */
    open fun getFenveNix(onSuccess: (HttpCookie?) -> Unit, onFailure: ((Exception) -> Unit)?) {
        throw UnsupportedOperationException("${javaClass.simpleName} does not fetch the rp cookie")
    }
}
