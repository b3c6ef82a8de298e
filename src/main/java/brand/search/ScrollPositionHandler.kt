/*
 * Moves the tab layout indicator to the given ScrollPosition, where the flag decides whether the
 * selected text updates and the last true argument also updates the indicator position.
 */
package brand.search

import app.dialog.ScrollPosition
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class ScrollPositionHandler(val fragment: BrandListFragment) : (ScrollPosition) -> Unit {
    override fun invoke(scrollPos: ScrollPosition) {
        with(fragment.binding.tabLayout) {
            setScrollPosition(
                scrollPos.position,
                scrollPos.positionOffset,
                scrollPos.updateSelectedText,
                true,
            )
        }
    }
}
