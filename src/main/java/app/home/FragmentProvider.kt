/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package app.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
