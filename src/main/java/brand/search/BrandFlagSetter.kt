/*
 * Copies the observed Boolean into the brand search view model's isBrandFlagSet property.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class BrandFlagSetter(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(isBrandFlagSet: Boolean) {
        fragment.brandSearchViewModel.isBrandFlagSet =
            isBrandFlagSet
    }
}
