/*
 * Returns the FragmentSourceProvider's fragment as a ViewModelStoreOwner.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

class ParentOwnerProvider(private val provider: FragmentSourceProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
