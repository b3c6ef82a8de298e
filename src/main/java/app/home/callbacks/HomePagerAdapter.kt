/*
 * Supplies the home pages to a ViewPager2: position 0 is the top page, 1 is the magazine page, and
 * any other position is the coordinate page. The item count of 3 must change together with these
 * branches.
 */
package app.home.callbacks

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import app.magazine.MagazineFragment
import app.home.TopFragment

class HomePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TopFragment()
            1 -> MagazineFragment()
            else -> CoordinateFragment()
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
