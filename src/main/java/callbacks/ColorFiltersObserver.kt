package callbacks

import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment

/** The colour swatches of the colour filter screen follow the view model's list. */
class ColorFiltersObserver(private val fragment: SearchFilterColorFragment) : (List<ColorFilter>?) -> Unit {

    override fun invoke(colors: List<ColorFilter>?) {
        fragment.adapter?.apply {
            submitList(colors)
            notifyDataSetChanged()
        }
    }
}
