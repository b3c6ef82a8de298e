/*
 * One click listener serves three kinds of target, chosen by kind, and target is cast to the
 * matching type. A kind that does not fit its target throws a ClassCastException when clicked.
 */
package ui.webview.base

import android.view.View
import analytics2.PageParam
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import app.factory.openPlayStore
import app.review.InAppReviewDialog
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar

internal class ClickHandler(private val kind: Int, private val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 hands the click to the web view fragment's back handling.
            0 -> (target as WebViewFragment).handleBack()
            // Kind 1 opens the Play Store, logs a rate tap with the store listing URL built from
            // the app's package name, then dismisses the dialog.
            1 -> {
                val dialog = target as InAppReviewDialog
                dialog.context.openPlayStore()
                val packageName = dialog.context.packageName
                dialog.analytics.tracker.trackElementClick(
                    TrackingTarget.REVIEW_RATE_TAP,
                    SiteSection.IN_APP_REVIEW,
                    SourceSection.RBA_MEMBER_SERVICE,
                    pageParams = mapOf(PageParam.URL to "https://play.google.com/store/apps/details?id=$packageName")
                )
                dialog.dismiss()
            }
            else -> {
                val h = target as HorizontalChipBar
                h.chipViews.entries.firstOrNull { v == it.value }?.key
                    ?.let { h.onChipSelectedListener?.invoke(it) }
            }
        }
    }
}
