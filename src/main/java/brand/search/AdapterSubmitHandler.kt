package brand.search

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class AdapterSubmitHandler(val fragment: BrandListFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(searchList: ArrayList<*>) {
        fragment.apply {
            // toList() gives the adapter a copy; onBrandListSubmitted runs once the list is
            // committed.
            brandAdapter.submitList(searchList.toList()) {
                onBrandListSubmitted()
            }
        }
    }
}
