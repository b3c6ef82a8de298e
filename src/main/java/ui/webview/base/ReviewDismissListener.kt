/*
 * Once the in-app review dialog is dismissed, logs a purchase-successful event through the view
 * model's in-app messaging sender.
 */
package ui.webview.base

import android.content.DialogInterface
import com.valvilio.tech.mobile.inappmessaging.runtime.data.models.appevents.PurchaseSuccessfulEvent

internal class ReviewDismissListener(private val viewModel: WebViewViewModel) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        viewModel.iamSdkManager.eventSender.logEvent(PurchaseSuccessfulEvent())
    }
}
