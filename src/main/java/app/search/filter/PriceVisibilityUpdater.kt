/*
 * Shows both price labels for true and makes them INVISIBLE for false, which keeps their layout
 * space. A null value leaves their visibility unchanged.
 */
package app.search.filter

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment

class PriceVisibilityUpdater(
    private val fragment: SearchFilterFragment
) : (Boolean?) -> Unit {

    override fun invoke(visible: Boolean?) {
        visible?.let {
            fragment.binding.run {
                searchPriceMin.visibility = if (it) View.VISIBLE else View.INVISIBLE
                searchPriceMax.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
