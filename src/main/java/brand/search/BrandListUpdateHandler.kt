package brand.search

import coordinate.filter.CoordinateFilter
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

internal class BrandListUpdateHandler(val fragment: BrandListFragment) : (List<*>) -> Unit {
    override fun invoke(brands: List<*>) {
        fragment.sharedSearchViewModel.let {
            // Flags the category as dirty before the new filter is published.
            it.isCategoryDirty = true
            // Starts from a default CoordinateFilter when there is no prior state, then sets the
            // brands (none as null, as the brand chip's deselect leaves them) and page 1.
            val coordinateFilter = (it.filterStateLiveData.value ?: CoordinateFilter())
                .copy(brandList = brands.filterIsInstance<SearchBrand>().ifEmpty { null }, page = 1)
            it.filterState.value = coordinateFilter
        }
    }
}
