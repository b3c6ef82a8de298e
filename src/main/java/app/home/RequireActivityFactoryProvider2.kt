/*
 * Returns the host activity's default ViewModel factory; this throws while the fragment is
 * detached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityFactoryProvider2(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
