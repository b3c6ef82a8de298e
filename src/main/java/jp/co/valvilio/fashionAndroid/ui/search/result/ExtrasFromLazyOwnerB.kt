/*
 * Lazily resolves a deferred owner and returns its default ViewModel creation extras, or empty
 * extras when it lacks a default factory.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasFromLazyOwnerB(
    private val owner: Lazy<*>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Reading value initializes the Lazy on first call; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        val _owner = owner.value as ViewModelStoreOwner
        return if (_owner is HasDefaultViewModelProviderFactory) {
            _owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
