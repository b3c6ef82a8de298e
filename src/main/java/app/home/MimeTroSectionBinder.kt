/*
 * Drives the brand section from a load result. Success sets visibility by whether the brand has
 * both a title and a list, and still binds the brand. Error hides the section, and other states do
 * nothing.
 */
package app.home

import android.view.View
import app.constants.LoadState
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.MimeTro

class MimeTroSectionBinder(
    private val fragment: TopFragment
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            LoadState.SUCCESS -> {
                val brand = resource.data as MimeTro?
                val shouldHide = brand?.title.isNullOrEmpty() || brand?.list.isNullOrEmpty()
                fragment.binding.mimeTroSection.visibility = if (shouldHide) View.GONE else View.VISIBLE
                // Binding runs whatever the visibility. It passes the possibly null brand and
                // whether the web view is visible.
                fragment.mimeTroWidgetView.bindBrand(resource.data as MimeTro?, fragment.isWebViewVisible())
            }
            LoadState.ERROR -> {
                fragment.binding.mimeTroSection.visibility = View.GONE
            }
            else -> { /* no-op */ }
        }
    }
}
