/*
 * Serializable snapshot of an HttpCookie that can be turned back into a live cookie later. It
 * copies every cookie attribute and records the capture time. When rebuilding, it shortens maxAge
 * by the time elapsed since then, so a restored cookie does not outlive its original expiry.
 * Equality and hashing cover every field, including the capture time.
 */
package analytics

import java.io.Serializable
import java.net.HttpCookie

internal class InternalCookie(cookie: HttpCookie) : Serializable {
    val domain: String = cookie.domain
    val httpOnly: Boolean? = cookie.isHttpOnly
    val maxAge: Long = cookie.maxAge
    val name: String = cookie.name
    val path: String? = cookie.path
    val secure: Boolean? = cookie.secure
    val toDiscard: Boolean? = cookie.discard
    val value: String = cookie.value
    val version: Int = cookie.version
    /**
     * The capture time in wall-clock milliseconds; toHttpCookie measures elapsed age from it.
     */
    val whenCreated: Long = System.currentTimeMillis()
    val comment: String? = cookie.comment
    val commentURL: String? = cookie.commentURL
    val portlist: String? = cookie.portlist

    /**
     * Nullable flags become false unless they were stored as true; every other field is copied
     * back unchanged except maxAge.
     */
    fun toHttpCookie(): HttpCookie {
        return HttpCookie(this.name, this.value).apply {
            domain = this@InternalCookie.domain
            isHttpOnly = this@InternalCookie.httpOnly == true
            // With maxAge 3600 and a capture 100 s ago, this gives 3500; with a capture 4000 s
            // ago, it gives 0.
            maxAge = MaxAgeCalculator.instance(this@InternalCookie.maxAge, this@InternalCookie.whenCreated)
            path = this@InternalCookie.path
            secure = this@InternalCookie.secure == true
            discard = this@InternalCookie.toDiscard == true
            version = this@InternalCookie.version
            comment = this@InternalCookie.comment
            commentURL = this@InternalCookie.commentURL
            portlist = this@InternalCookie.portlist
        }
    }

    /**
     * Because whenCreated is compared, two snapshots of the same cookie taken in different
     * milliseconds are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InternalCookie) return false
        return domain == other.domain &&
                httpOnly == other.httpOnly &&
                maxAge == other.maxAge &&
                name == other.name &&
                path == other.path &&
                secure == other.secure &&
                toDiscard == other.toDiscard &&
                value == other.value &&
                version == other.version &&
                whenCreated == other.whenCreated &&
                comment == other.comment &&
                commentURL == other.commentURL &&
                portlist == other.portlist
    }

    /**
     * Combines the same fields that equals compares with the usual multiply-by-31 scheme, hashing
     * null fields as 0, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = domain.hashCode()
        result = result * 31 + (httpOnly?.hashCode() ?: 0)
        result = result * 31 + maxAge.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (path?.hashCode() ?: 0)
        result = result * 31 + (secure?.hashCode() ?: 0)
        result = result * 31 + (toDiscard?.hashCode() ?: 0)
        result = result * 31 + value.hashCode()
        result = result * 31 + version.hashCode()
        result = result * 31 + whenCreated.hashCode()
        result = result * 31 + (comment?.hashCode() ?: 0)
        result = result * 31 + (commentURL?.hashCode() ?: 0)
        result = result * 31 + (portlist?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InternalCookie(domain=$domain, httpOnly=$httpOnly, maxAge=$maxAge, name=$name, path=$path" +
                ", secure=$secure, toDiscard=$toDiscard, value=$value, version=$version" +
                ", whenCreated=$whenCreated, comment=$comment, commentURL=$commentURL, portlist=$portlist)"
    }

    private class MaxAgeCalculator private constructor(): (Long, Long) -> Long {
        override fun invoke(maxAge: Long, createdTime: Long): Long {
            if (maxAge != -1L) {
                // Reduce the max age by the seconds elapsed since this object was created;
                // a negative or too large elapsed time yields 0.
                val secondsSinceCreation = (System.currentTimeMillis() - createdTime) / 1000
                // Elapsed time is in whole seconds, truncated. A clock set back, which makes the
                // elapsed time negative, also yields 0.
                return if (secondsSinceCreation <= maxAge && secondsSinceCreation >= 0) {
                    maxAge - secondsSinceCreation
                } else {
                    0
                }
            }
            // -1 passes through unchanged, so a cookie without a max age keeps that value.
            return maxAge
        }

        companion object {
            val instance = MaxAgeCalculator()
        }
    }
}
