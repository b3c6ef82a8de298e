package shared

import android.view.View
import app.constants.BrandFilter
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Click listener of the brand list's header; [kind] picks the action. Kind 23: the luxury switch
 * picks BrandFilter.LUXURY and loads that list.
 */
class CoordinateFilterButtonHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            23 -> {
                val fragment = target as BrandListFragment
                fragment.brandListViewModel.selectedBrandFilter.value = BrandFilter.LUXURY
                fragment.onUserVisibilityChanged(true)
            }
        }
    }
}
