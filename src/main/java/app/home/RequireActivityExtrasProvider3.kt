/*
 * Yields the host activity's default creation extras, and throws when the fragment is not
 * attached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityExtrasProvider3(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
