package ui.webview.base

import android.app.Application
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.review.InAppReviewDialog
import app.base.BaseViewModel
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.PurchaseSuccessfulEvent

class WebViewViewModel(val app: Application): BaseViewModel(app) {

    internal var magazineUrl : String? = null
    internal var secondaryUrl: String? = null
    internal var isPasswordRequested = false
    internal var isLoginPending = false

    val statusCode = MutableLiveData<Int?>(null)
    val isLoading = MutableLiveData<Boolean?>(null)
    val isLoginRequired = MutableLiveData<Boolean?>(null)
    val urlLiveData = MutableLiveData<String?>(null)
    val isMagazineAvailable = MutableLiveData<Boolean>()
    var selectedPos = -1
    internal var isReviewRequested = false

    val isWebViewVisible = MutableLiveData(false)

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
