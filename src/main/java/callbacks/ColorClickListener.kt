package callbacks

import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment

/** A swatch tap on the colour filter screen selects or deselects that colour. */
class ColorClickListener(private val fragment: SearchFilterColorFragment) : (String) -> Unit {

    override fun invoke(colorId: String) {
        fragment.viewModel.toggleColor(colorId)
    }
}
