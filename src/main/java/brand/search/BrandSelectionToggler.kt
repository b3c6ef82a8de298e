/*
 * Toggles one brand in the brand search selection, with a cap of ten selected brands. It rebuilds
 * the combined list with that brand's isSelected flipped, then takes one of three paths. Below the
 * cap, it adds or removes the brand. At the cap, it can only remove an already selected brand.
 * Otherwise it posts a limit dialog. Each path leaves a status code in viewModel.toastStatus.
 */
package brand.search

import app.dialog.DialogProperties
import jp.co.valvilio.fashionAndroid.R
import app.event.Event2
import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import java.util.TreeMap

/**
 * Toggles brand selection state
 */
class BrandSelectionToggler(private val fragment: BrandListFragment) : (SearchBrand) -> Unit {
    override fun invoke(brand: SearchBrand) {
        // Rows with a title are ignored; only rows without one are toggleable.
        if (brand.title == null) {
            var toastStatus = -1
            val viewModel = fragment.brandListViewModel
            val currentList = viewModel.combinedBrandList.value ?: emptyList()
            val currentHashMap = viewModel.selectedBrands.value

            val updatedHashMap: LinkedHashMap<String, SearchBrand?> =
                currentHashMap?.let { LinkedHashMap(it) } ?: LinkedHashMap()

            val updateStateList: MutableList<SearchBrand> = ArrayList<SearchBrand>()

            // Rows on top of the list are dropped from the rebuilt list, and a null isSelected
            // stays null rather than flipping.
            for (listedBrand in currentList) {
                if (listedBrand.isOnTopOfList == false) {
                    val selected: Boolean? = if (listedBrand.brandName == brand.brandName) {
                        listedBrand.isSelected?.let { !it }
                    } else {
                        listedBrand.isSelected
                    }
                    val newButt = listedBrand.copy(isSelected = selected)
                    updateStateList.add(newButt)
                }
            }

            val finalUpdatedList = ArrayList(updateStateList)

            // With 9 selected, a new brand takes the first branch and the count becomes 10. With
            // 10 selected, an already chosen brand takes the second branch and is removed, and any
            // other brand reaches the dialog. The rebuilt list is pushed only in the first two
            // branches.
            when {
                updatedHashMap.size < 10 -> {
                    toastStatus = handleBelowMax(toastStatus, updatedHashMap, brand, viewModel, finalUpdatedList)

                }
                updatedHashMap.containsKey(brand.brandName) -> {
                    toastStatus = handleAtMax(toastStatus, updatedHashMap, brand, viewModel, finalUpdatedList)

                }
                else -> {
                    viewModel.messageEvent.value = Event2(DialogProperties(R.string.brand_select_limit_title, R.string.brand_select_limit_message))
                    // In the dialog case, nothing in the selection or the list changes, and only
                    // the status is set to 0.
                    toastStatus = 0

                }
            }

            viewModel.toastStatus = toastStatus
        }
    }

    private fun handleBelowMax(
        toastStatus: Int,
        validMap: MutableMap<String, SearchBrand?>,
        brand: SearchBrand,
        viewModel: BrandSearchViewModel,
        updatedList: ArrayList<SearchBrand>
    ): Int {
        var updatedStatus = toastStatus
        viewModel.setFilteredBrands(updatedList)
        if (validMap.containsKey(brand.brandName)) {
            // The status becomes -3 when the brand being removed is the only one selected.
            // Removing one of several keeps the incoming status.
            if (validMap.size <= 1) {
                updatedStatus = -3
            }
            validMap.remove(brand.brandName)
        } else {
            validMap.put(brand.brandName.toString(), brand.convertToSelectedBrandInTopSection())
            // Adding a brand gives 3 when it is the only selection afterwards, and 1 otherwise.
            updatedStatus = if (validMap.size == 1) {
                3
            } else {
                1
            }
        }
        // Re-emits the selection as a TreeMap, so its keys follow case-insensitive order.
        val tree = TreeMap<String, SearchBrand?>(String.CASE_INSENSITIVE_ORDER)
        // The map's value type is nullable, so the unchecked cast is needed when it is published
        // as Map<String, SearchBrand>.
        tree.putAll(validMap)
        @Suppress("UNCHECKED_CAST")
        viewModel.selectedBrands.value = tree as Map<String, SearchBrand>
        return updatedStatus
    }

    private fun handleAtMax(
        toastStatus: Int,
        updatedHashMap: MutableMap<String, SearchBrand?>,
        brand: SearchBrand,
        viewModel: BrandSearchViewModel,
        updatedList: ArrayList<SearchBrand>
    ): Int {
        // Only removal happens at the cap. The map keeps its insertion order here instead of the
        // case-insensitive TreeMap order, and the incoming status is returned unchanged.
        updatedHashMap.remove(brand.brandName)
        viewModel.setFilteredBrands(updatedList)
        @Suppress("UNCHECKED_CAST")
        viewModel.selectedBrands.value = updatedHashMap as Map<String, SearchBrand>
        return toastStatus
    }
}
