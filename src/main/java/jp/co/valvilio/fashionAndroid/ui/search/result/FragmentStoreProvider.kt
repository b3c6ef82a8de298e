/*
 * Returns the host activity's ViewModelStore, so ViewModels kept through it are scoped to the
 * activity rather than the fragment.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
