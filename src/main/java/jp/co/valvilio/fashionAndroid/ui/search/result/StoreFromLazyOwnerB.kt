/*
 * Resolves the lazy owner on each call and returns its ViewModelStore; a value that is not an
 * owner makes the cast throw.
 */
package jp.co.valvilio.fashionAndroid.ui.search.result

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreFromLazyOwnerB(
    private val owner: Lazy<*>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }
}
