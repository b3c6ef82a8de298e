/*
 * Observer callback that keeps only the SearchBrand elements of an incoming list, drops every
 * other element type and submits the result to the fragment's brand adapter.
 */
package brand.search

import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class AdapterSubmitHandler(val fragment: BrandListFragment) : (ArrayList<*>) -> Unit {
    override fun invoke(searchList: ArrayList<*>) {
        fragment.apply {
            // The adapter gets a copy of the brands.
            brandAdapter.submitList(searchList.filterIsInstance<SearchBrand>())
        }
    }
}
