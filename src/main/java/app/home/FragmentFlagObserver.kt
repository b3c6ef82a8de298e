/*
 * Forwards a non-null flag to updateMarginTop, but only when the parent fragment is a
 * HomeFragment.
 */
package app.home

import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

public class FragmentFlagObserver(
    private val fragment: TopFragment
) : (Boolean?) -> Unit {

    override fun invoke(result: Boolean?) {
        result ?: return
        (fragment.parentFragment as? HomeFragment)?.updateMarginTop(result)
    }
}
