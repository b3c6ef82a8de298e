/*
 * Returns the FragmentHostProvider's fragment as a ViewModelStoreOwner, each time it is invoked.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

class FragmentOwnerStoreProvider(private val provider: FragmentHostProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
