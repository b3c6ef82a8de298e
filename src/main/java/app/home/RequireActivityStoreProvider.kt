/*
 * Gives the host activity's ViewModelStore, scoping ViewModels to the activity.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityStoreProvider(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any =
        fragment.requireActivity().viewModelStore
}
