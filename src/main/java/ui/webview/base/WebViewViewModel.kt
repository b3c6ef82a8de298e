/*
 * Holds the web view screen's state. Plain fields track the page to load, login and password
 * progress, and the screen that opened it. LiveData fields carry status, loading, login, URL,
 * visibility and magazine availability, which this package's handlers write to. showInAppReview
 * decides between showing the review dialog and logging the purchase event at once.
 */
package ui.webview.base

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.review.InAppReviewDialog
import app.base.BaseViewModel
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.PurchaseSuccessfulEvent

class WebViewViewModel(val app: Application): BaseViewModel(app) {

    /**
     * One backing value serves both magazineUrl and url.
     */
    var magazineUrl : String? = null
    /** The page the web view loads, under the name the result screen's reload reads. */
    var url: String?
        get() = magazineUrl
        set(value) { magazineUrl = value }
    var secondaryUrl: String? = null
    var isPasswordRequested = false
    var isLoginPending = false

    /** The screen that opened the web view and its bottom tab's item id. */
    var screenName: String? = null
    var menuItemId: Int = 0

    val statusCode = MutableLiveData<Int?>(null)
    val isLoading = MutableLiveData<Boolean?>(null)
    val isLoginRequired = MutableLiveData<Boolean?>(null)
    val urlLiveData = MutableLiveData<String?>(null)
    val isMagazineAvailable = MutableLiveData<Boolean>()
    var selectedPos = -1
    internal var isReviewRequested = false

    val isWebViewVisible = MutableLiveData(false)

    /**
     * The dialog is shown only while no timestamp is stored under key_in_app_review. The timestamp
     * is written before show(), so every later call logs the purchase event directly instead of
     * waiting for the dismiss listener.
     */
    fun showInAppReview(view: InAppReviewDialog) {
        isReviewRequested = true
        if (sharedPreferences.getLong("key_in_app_review", 0L) == 0L) {
            val current = System.currentTimeMillis()
            sharedPreferences.edit {
                putLong("key_in_app_review", current)
            }
            view.setOnDismissListener(ReviewDismissListener(this))
            view.show()
        } else {
            iamSdkManager.eventSender.logEvent(PurchaseSuccessfulEvent())
        }
    }
}
