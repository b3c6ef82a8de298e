/*
 * For a non-null Throwable, shows the error through AppHelper in the error layout, hides
 * MainActivity's search-brand bottom view and clears the brand loading flag.
 */
package brand.search

import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class ErrorHandler(val fragment: BrandListFragment) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        throwable?.let {
            AppHelper.showThrowableError(
                fragment.requireContext(),
                fragment.binding.includedA.layout,
                throwable,
            )
            (fragment.activity as? MainActivity)?.setSearchBrandBottomViewVisible(false)
            fragment.brandSearchViewModel.isBrandLoading = false
        }
    }
}
