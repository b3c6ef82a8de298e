/*
 * Returns the host activity's default creation extras; this throws while the fragment is detached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityExtrasProvider2(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
