package analytics

import android.webkit.CookieManager

/** Sets the RAT user cookie in the web view's cookie store, on the tracking domain. */
internal class CookieHelper(@Suppress("UNUSED_PARAMETER") kind: Int) {

    val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    /** The user id, or the app set id when there is no user, becomes the ra_uid cookie. */
    fun setUserCookies(userId: String?, appSetId: String?) {
        val uid = userId ?: appSetId ?: return
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie("https://${DOMAIN.trimStart('.')}", "ra_uid=$uid; Domain=$DOMAIN")
        cookieManager.flush()
    }

    companion object {
        const val DOMAIN = ".tracking.example"
    }
}
