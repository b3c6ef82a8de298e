/*
 * Serializable snapshot of an HttpCookie that records when it was captured, so that rebuilding it
 * later shrinks max-age by the time elapsed. Nullable flags fall back to false when the cookie is
 * rebuilt.
 */
package app.fenvenix

import java.io.Serializable
import java.net.HttpCookie

internal data class InternalCookie(
    val domain: String,
    val httpOnly: Boolean?,
    val maxAge: Long,
    val name: String,
    val path: String?,
    val secure: Boolean?,
    val toDiscard: Boolean?,
    val value: String,
    val version: Int,
    val whenCreated: Long,
    val comment: String?,
    val commentURL: String?,
    val portlist: String?
) : Serializable {
    /**
     * whenCreated is the moment of this copy, not the cookie's own creation time.
     */
    constructor(cookie: HttpCookie) : this(
        cookie.domain,
        cookie.isHttpOnly,
        cookie.maxAge,
        cookie.name,
        cookie.path,
        cookie.secure,
        cookie.discard,
        cookie.value,
        cookie.version,
        System.currentTimeMillis(),
        cookie.comment,
        cookie.commentURL,
        cookie.portlist
    )

    fun toHttpCookie() = HttpCookie(name, value).also {
        it.domain = domain
        it.isHttpOnly = httpOnly ?: false
        // For example, a maxAge of 3600 saved 600 seconds ago gives 3000, while one saved 4000
        // seconds ago gives 0.
        it.maxAge = MaxAgeAdjuster(maxAge, whenCreated)
        it.path = path
        it.secure = secure ?: false
        it.discard = toDiscard ?: false
        it.version = version
        it.comment = comment
        it.commentURL = commentURL
        it.portlist = portlist
    }

    // Remaining max-age in seconds since creation; -1 is kept, an elapsed time outside 0..maxAge gives 0.
    private object MaxAgeAdjuster : (Long, Long) -> Long {
        override fun invoke(maxAge: Long, whenCreated: Long): Long {
            return if (maxAge == -1L) {
                maxAge
            } else {
                // Integer division truncates, so 1999 ms counts as 1 second; a clock set back
                // before whenCreated makes this negative and gives 0.
                val elapsedSec = (System.currentTimeMillis() - whenCreated) / 1000
                if (0 <= elapsedSec && elapsedSec <= maxAge) {
                    maxAge - elapsedSec
                } else {
                    0
                }
            }
        }
    }
}
