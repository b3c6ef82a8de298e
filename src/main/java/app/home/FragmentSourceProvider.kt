/*
 * Returns the same constructor-supplied fragment each time it is invoked.
 */
package app.home

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
