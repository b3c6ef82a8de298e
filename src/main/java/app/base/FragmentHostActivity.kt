/*
 * Hosts navigation in the R.id.main_navigation_host NavHostFragment. attachFragmentOrFinish
 * records the host's first child fragment, then pops the back stack or finishes when nothing is
 * left.
 */
package app.base

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import jp.co.valvilio.fashionAndroid.R

abstract class FragmentHostActivity : BaseActivity() {

    var currentFragment: Fragment? = null
    /**
     * Resolved on first access, which throws unless the container already holds a NavHostFragment.
     */
    val stateHolder: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.main_navigation_host) as NavHostFragment).navController
    }

    open fun attachFragmentOrFinish() {
        currentFragment = findHostChildFragment()
        // currentFragment is refreshed first either way, and the activity finishes when
        // stateHolder.popBackStack() returns false.
        if (!stateHolder.popBackStack()) {
            finish()
        }
    }

    /**
     * Null when the host is missing or has no child fragments.
     */
    fun findHostChildFragment(): Fragment? {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.main_navigation_host)
        val fragments = hostFragment?.childFragmentManager?.fragments
        return if (!fragments.isNullOrEmpty()) fragments.first() else null
    }
}
