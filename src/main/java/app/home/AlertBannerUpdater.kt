/*
 * Fills the home screen's alert banner from a list of banner alert messages, or hides its section
 * when the list is null or empty. Each call replaces the adapter's whole item list, so no message
 * from an earlier call stays.
 */
package app.home

import android.view.View
import app.inappmessage.adapter.AlertItem
import com.valvilio.ecma.openapi.fashion.models.FashionBannerAlertMessage

class AlertBannerUpdater(
    private val fragment: TopFragment
) : Function1<List<FashionBannerAlertMessage>?, Unit> {
    override fun invoke(messages: List<FashionBannerAlertMessage>?) {
        with(fragment.binding) {
            if (!messages.isNullOrEmpty()) {
                alertBannerSection.visibility = View.VISIBLE
                val alertBannerWidget = fragment.alertBannerWidget
                val alertBannerAdapter = alertBannerWidget.adapter
                alertBannerAdapter.items.run {
                    clear()
                    addAll(messages.map {
                        AlertItem(it.message, link = it.url)
                    })
                }
                alertBannerWidget.binding.contentLayout.visibility = View.VISIBLE
                // Called after the items are swapped so the widget redraws from the new list.
                alertBannerAdapter.notifyDataSetChanged()
            } else {
                alertBannerSection.visibility = View.GONE
            }
        }
    }
}
