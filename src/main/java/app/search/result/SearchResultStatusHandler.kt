/*
 * On a finished load, whether success or error, rebuilds the chip bar's category chip from the
 * resource data read as a nullable string, with false as the second value. Other states are
 * ignored.
 */
package app.search.result

import app.constants.LoadState
import app.search.chip.CategoryChipModel
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment

class SearchResultStatusHandler(private val fragment: SearchResultFragment) : (Resource<*>) -> Unit {

    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            LoadState.SUCCESS,
            LoadState.ERROR -> {
                val data = resource.data as String?
                fragment.binding.chipBar.refreshChip(CategoryChipModel(data, false))
            }
            else -> Unit
        }
    }
}
