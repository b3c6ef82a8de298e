/*
 * Returns the FragmentProvider's fragment as a ViewModelStoreOwner, on each call.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerProvider(private val provider: FragmentProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
