/*
 * Returns the host activity's ViewModelStore and throws while the fragment is detached.
 */
package app.home

import androidx.fragment.app.Fragment

class RequireActivityStoreProvider2(private val fragment: Fragment) : () -> Any {
    override operator fun invoke(): Any =
        fragment.requireActivity().viewModelStore
}
