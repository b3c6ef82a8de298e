/*
 * Yields the host activity's default ViewModel factory, and throws when the fragment is not
 * attached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityFactoryProvider3(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
