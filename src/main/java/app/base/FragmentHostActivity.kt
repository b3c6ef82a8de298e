package app.base

import androidx.fragment.app.Fragment
import app.push.AppUtils
import jp.co.valvilio.fashionAndroid.R

abstract class FragmentHostActivity : BaseActivity() {

    var currentFragment: Fragment? = null
    protected val stateHolder by lazy { AppUtils.findActivityNavController(this) }

    open fun attachFragmentOrFinish() {
        currentFragment = findHostChildFragment()
        // currentFragment is refreshed first either way, and the activity finishes when
        // stateHolder.n() returns false.
        if (!stateHolder.n()) {
            finish()
        }
    }

    private fun findHostChildFragment(): Fragment? {
        val hostFragment = supportFragmentManager.findFragmentById(R.id.main_navigation_host)
        val fragments = hostFragment?.childFragmentManager?.fragments
        // Null when the host is missing or has no child fragments.
        return if (!fragments.isNullOrEmpty()) n7.u_2.i0(fragments) else null
    }
}
