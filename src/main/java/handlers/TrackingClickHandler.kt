package handlers

import android.view.View
import app.constants.BrandFilter
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Click listener of the brand list's filter switch; [kind] picks the action. Kind 20: the "all
 * brands" button picks BrandFilter.ALL and loads that list.
 */
class TrackingClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            20 -> {
                val fragment = target as BrandListFragment
                fragment.brandListViewModel.selectedBrandFilter.value = BrandFilter.ALL
                fragment.onUserVisibilityChanged(true)
            }
        }
    }
}
