/*
 * Restores the guest cart key from preferences and copies it into the cart cookie.
 * restoreGuestCart reads the stored key and its expiration time in epoch milliseconds. It keeps
 * the key only while that time is still in the future, and otherwise deletes both preference
 * entries.
 */
package app.session

import app.login3.CookieStorage
import app.util.PreferenceStore

object GuestCartSession {
    @JvmField
    var guestCartKey: String? = null

    @JvmStatic
    fun restoreGuestCart(cookieStorage: CookieStorage, preferenceUtils: PreferenceStore) {
        guestCartKey = null
        val guestKey: String? = preferenceUtils.getObject("key_guest_cart_key", String::class.java)
        val expired: Long? = preferenceUtils.getObject("key_guest_cart_expiration", Long::class.java)
        // Example: an expiration 1000 ms ahead of now keeps the key, while a missing or past
        // expiration drops the key and clears both stored entries.
        val key : String? = if (expired != null && expired > System.currentTimeMillis()) {
            guestKey
        } else {
            preferenceUtils.removeKey("key_guest_cart_key")
            preferenceUtils.removeKey("key_guest_cart_expiration")
            null
        }

        if (key != null) {
            // Reading the expiration again means the cookie is given the stored time when it
            // exists, and the two-week fallback below otherwise.
            val expirationDate = preferenceUtils.getObject("key_guest_cart_expiration", Long::class.java)
            if (expirationDate == null) {
                // Without a stored expiration the cookie lasts two weeks from now
                CookieStorage.setCartKeyCookie(key, System.currentTimeMillis() + 1209600000L)
            } else {
                CookieStorage.setCartKeyCookie(key, expirationDate)
            }
        }
    }
}
