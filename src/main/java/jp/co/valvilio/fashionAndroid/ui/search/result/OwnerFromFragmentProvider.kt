/*
 * Returns the fragment from the given FragmentProvider cast to ViewModelStoreOwner, so the
 * fragment itself owns ViewModels created through it.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFromFragmentProvider(
    private val provider: FragmentProvider
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
