package app.callbacks2

import app.home.TopFragment
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The home screen's ranking tabs: each tab shows its category's name in the tab layout's own text
 * view. (The libraries' merged lambdas that shared this class -- Firebase, Braze -- are left to the
 * libraries.)
 */
class CallbackAdapter(val target: Any) : TabLayoutMediator.TabConfigurationStrategy {

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val fragment = target as TopFragment
    val inflater = LayoutInflater.from(fragment.context)
    // The tab layout is passed only for layout parameters. attachToRoot is false because the view
    // is attached through the tab below.
    val tabView = inflater.inflate(2131558719, fragment.binding.tabLayout, false) as TextView
    // attach the custom view (setting it refreshes the tab)
    tab.customView = tabView
    // position must be a valid index into rankingPagers, otherwise this throws
    // IndexOutOfBoundsException.
    tabView.text = fragment.rankingPagerList[position].categoryName
    tabView.includeFontPadding = false
  }
}
