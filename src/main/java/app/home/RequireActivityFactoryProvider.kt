/*
 * Gives the host activity's default ViewModel factory; requireActivity throws if the fragment is
 * detached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityFactoryProvider(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
