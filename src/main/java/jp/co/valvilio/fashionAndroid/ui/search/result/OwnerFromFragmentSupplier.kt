/*
 * Returns the fragment from the given FragmentHolder cast to ViewModelStoreOwner, so the fragment
 * itself owns ViewModels created through it.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFromFragmentSupplier(
    private val supplier: FragmentHolder
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return supplier() as ViewModelStoreOwner
    }
}
