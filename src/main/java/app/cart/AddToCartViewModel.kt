/*
 * Adds an item to the shop cart and reports the result through LiveData. addItemToCart builds the
 * cart web URL and hands it to the caller at once. It then requests an access token and runs the
 * add request as an async job. For a guest, the job picks a cart key from the cookie store and
 * saved preferences. A returned session key is saved again, and a success or error event is
 * posted.
 */
package app.cart

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.base.TrackingAction
import app.login3.CookieStorage
import app.session.GuestCartSession
import app.support.AppHelper
import app.event.Event2 as Event
import app.logging.AppLogger
import ui.webview.base.RakutenUrls as WebUrls
import com.valvilio.ecma.openapi.fashion.models.BasketWrapperResponse

class AddToCartViewModel(private val app: Application) : BaseViewModel(app) {

    /**
     * Emits the cart URL paired with a discount code, or null for no discount; it starts as null.
     */
    val cartEvent = MutableLiveData<Event<Pair<String, String?>>>(null)
    val errorMessage = MutableLiveData<Event<String>>()

    fun addItemToCart(
        itemId: String?,
        itemCode: String?,
        quantity: Int?,
        onExternalCartUrl: (String) -> Unit,
        runOnAddToCartSuccess: (() -> Unit)?,
        discountCode: String?
    ) {
        // A null or non-numeric itemId, such as "abc", returns silently: no URL callback and no
        // error event.
        val itemNumber = itemId?.toLongOrNull() ?: return

        val allowedUrls = WebUrls.allowedUrls
        // The shop id depends only on settingRepository.isProduction().
        val isAlt = settingRepository.isProduction()
        val shopBid = if (isAlt) 279405 else 510824

        val advertisingId = accountRepository.sharedPreferences.getString("key_advertising_id", "0")
        // For itemId "12345" this gives the cart path with a trailing slash, plus shop_bid and
        // added_item=12345.
        val baseCartUrl = Uri.parse("https://basket.shop.example/rms/mall/bss/")
            .buildUpon()
            .appendPath("cart")
            .appendPath("")
            .appendQueryParameter("shop_bid", shopBid.toString())
            .appendQueryParameter("added_item", itemNumber.toString())
            .build().toString()
        val cartUrl = WebUrls.addGrp15Params(baseCartUrl, advertisingId ?: "0")

        // Called before the token request, so the caller gets the URL even when adding the item
        // later fails.
        onExternalCartUrl(cartUrl)

        tokenManager.requestAccessToken(loginSDKManager.authSession.isLoggedIn(), { token ->
            launchAsyncJob(TrackingAction.AddToCart,
                {
                    recommendRepository.addSkuToCart(token, if (loginSDKManager.authSession.isLoggedIn()) GuestCartSession.guestCartKey else {
                        // getter call only
                        cookieStorage
                        var cookieCartKey = CookieStorage.getCartKey()
                        // A disabled or empty cookie key counts as no cookie key.
                        if (CookieStorage.isCartKeyDisabled() || cookieCartKey.isNullOrEmpty()) {
                            cookieCartKey = null
                        }
                        val storedKey = preferenceUtils.getObject("key_guest_cart_key", String::class.java)
                        val storedTime = preferenceUtils.getObject("key_guest_cart_expiration", Long::class.java)

                        // A missing or past expiry discards the stored key and clears both
                        // preferences.
                        val validStored = if (storedTime != null && storedTime > System.currentTimeMillis()) {
                            storedKey
                        } else {
                            preferenceUtils.removeKey("key_guest_cart_key")
                            preferenceUtils.removeKey("key_guest_cart_expiration")
                            null
                        }

                        // If the cookie holds "B" and the stored key is "A", the cookie wins and
                        // the stored pair is cleared.
                        if (!cookieCartKey.isNullOrEmpty() && !validStored.isNullOrEmpty() && validStored != cookieCartKey
                        ) {
                            preferenceUtils.removeKey("key_guest_cart_key")
                            preferenceUtils.removeKey("key_guest_cart_expiration")
                            cookieCartKey
                        } else if (!validStored.isNullOrEmpty()) {
                            validStored
                        } else {
                            cookieCartKey
                        }
                    }, itemNumber, itemCode!!) as BasketWrapperResponse
                },
                {
                    // --- GUEST CART KEY SAVE ---
                    // "createCartSessionKey"
                    val cartSessionResult = it.body?.basketWrapperInfo?.data?.actionResults?.find {
                        // Only a createCartSessionKey action with result code "0" yields a key to
                        // keep.
                        it.service == "createCartSessionKey" && it.response?.resultCode == "0"
                    }
                    if (cartSessionResult != null) {
                        val key = cartSessionResult.response?.sessionKey
                        if (key != null) {
                            // Logged-in users keep the key in memory and in a cookie with no
                            // expiry. Guests keep it in preferences and, if allowed, in a cookie.
                            if (loginSDKManager.authSession.isLoggedIn()) {
                                // getter call only
                                cookieStorage
                                GuestCartSession.guestCartKey = key
                                CookieStorage.setCartKeyCookie(key, null)
                            } else {
                                // getter call only
                                cookieStorage
                                // Keep the key for 14 days
                                val expiry = System.currentTimeMillis() + 14*24*60*60*1000L
                                // The expiry is now plus 1,209,600,000 ms.
                                preferenceUtils.saveGuestCart(expiry, key)
                                if (!CookieStorage.isCartKeyDisabled()) {
                                    CookieStorage.setCartKeyCookie(key, expiry)
                                }
                            }
                        }
                    }
                    // "addItem"
                    val addItemResult = it.body?.basketWrapperInfo?.data?.actionResults?.find {
                        it.service == "addItem"
                    }
                    // Null when the response has no addItem action, and that case is also sent to
                    // postError.
                    val result = addItemResult?.response?.resultCode
                    if (result == "0") {
                        // Success
                        runOnAddToCartSuccess?.invoke()
                        // The discount code is passed on only when quantity is exactly 2, so null
                        // or 3 gives null.
                        val discount = when (quantity) {
                            2 -> discountCode
                            else -> null
                        }

                        cartEvent.value = Event(Pair(cartUrl, discount))
                    } else {
                        postError(result, null)
                    }
                },
                {
                    // Runs when the async job fails.
                    postError(null, it)
                    AppLogger.error("Add to cart failed:", it)
                }
            )
        }, {
            // Runs when no access token is obtained, so the add request is never sent.
            postError(null,it)
            AppLogger.error("Get Access Token Failed")
        })
    }

    /**
     * With a null errorCode, the message comes from the throwable (which may be null); otherwise
     * it comes from the result code. It sets value, so it must run on the main thread.
     */
    fun postError(errorCode: String?, error: Throwable?) {
        if (errorCode == null) {
            errorMessage.value = Event(AppHelper.getErrorMessage(AppHelper.toErrorCode(error), app))
        } else {
            errorMessage.value = Event(AppHelper.getResultErrorMessage(app, errorCode))
        }
    }
}
