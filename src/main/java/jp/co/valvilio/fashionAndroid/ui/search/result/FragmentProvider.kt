/*
 * Returns the fragment it was built with, so it can be passed where a Fragment-producing function
 * is expected.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
