/*
 * Gives the host activity's default creation extras; requireActivity throws if the fragment is
 * detached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityExtrasProvider(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
