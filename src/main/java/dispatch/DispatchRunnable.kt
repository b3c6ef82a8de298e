package dispatch

import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

/**
 * kind selects how target and argument are cast: 9 resets a brand list's tabs and page; any other
 * kind takes the last branch, which needs a TabLayout and a ShopListFragment. (The kinds 0 to 8
 * that R8 merged in here ran library code (emoji2, Room, WorkManager, Firebase) or classes of
 * another version; nothing posts them.)
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            9 -> {
                val tabLayout = target as TabLayout
                val fragment = argument as BrandListFragment
                // getTabAt returns null when there is no tab at 0, and then selection is skipped.
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
            else -> {
                val tabLayout = target as TabLayout
                val fragment = argument as ShopListFragment
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
        }
    }
}
