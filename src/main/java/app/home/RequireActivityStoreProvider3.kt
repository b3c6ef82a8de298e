/*
 * Yields the activity's ViewModelStore, so ViewModels outlive a single fragment.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityStoreProvider3(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any =
        fragment.requireActivity().viewModelStore
}
