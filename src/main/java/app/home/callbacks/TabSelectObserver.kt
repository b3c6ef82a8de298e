/*
 * Moves the tab strip and the pager to a new position without a scroll animation and refreshes
 * badge visibility; a null position is ignored.
 */
package app.home.callbacks

import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/** Tab 选择观察者：同步 TabLayout 与 ViewPager 的选中位置 */
class TabSelectObserver(private val fragment: HomeFragment) : (Int?) -> Unit {
    override fun invoke(position: Int?) {
        position?.let {
            fragment.binding.tabLayout.getTabAt(it)?.select()
            fragment.binding.viewPager.setCurrentItem(it, false)
            fragment.updateBadgeVisibility(it)
        }
    }
}
