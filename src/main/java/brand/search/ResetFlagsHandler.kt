/*
 * Each call marks the shared search state's color as dirty and its category as not dirty.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class ResetFlagsHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(shouldProceed: Boolean) {
        fragment.run {
            sharedSearchViewModel.isColorDirty = true
            sharedSearchViewModel.isCategoryDirty = false
        }
    }
}
