/*
 * Builds tab data from a brand list. It maps each distinct index to the first brand name seen with
 * it, in list order, and publishes that map as selectedBrandMap. It then emits the brands again,
 * re-marked against the map.
 */
package brand.search

import androidx.lifecycle.LiveDataScope
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand

class SearchBrandTabCollector(
    private val brands: List<SearchBrand>,
    private val viewModel: BrandSearchViewModel
) : suspend (LiveDataScope<List<SearchBrand>>) -> Unit {

    override suspend fun invoke(collector: LiveDataScope<List<SearchBrand>>) {
        val tabMap = linkedMapOf<String, String>()
        val resultBrands = mutableListOf<SearchBrand>()
        if (brands.isNotEmpty()) {
            brands.forEach { brand ->
                if (!tabMap.keys.contains(brand.index)) {
                    tabMap["${brand.index}"] = "${brand.brandName}"
                }
            }

            // Each copy gets two new leading fields: whether its name is the first name of any
            // tab, and the position of its index among the tab keys. For example, names x, y, z
            // with indices B, B, A give flags true, false, true and positions 0, 0, 1.
            resultBrands.addAll(
                brands.map { brand ->
                    brand.copy(
                        tabMap.values.contains(brand.brandName),
                        tabMap.keys.indexOf(brand.index)
                    )
                }
            )
        }

        viewModel.selectedBrandMap.value = tabMap

        collector.emit(resultBrands.toList())
    }

}
