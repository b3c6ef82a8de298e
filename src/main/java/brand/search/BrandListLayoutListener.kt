package brand.search

import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

class BrandListLayoutListener(
    private val fragment: BrandListFragment
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val itemPosition = (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

        val viewModel = fragment.brandListViewModel
        val listHeight = fragment.binding.recyclerView.height
        val brands = fragment.brandAdapter.currentList

        with(viewModel) {
            // Returns before the list has a height, when no position is available, or when the
            // adapter is empty or shorter than the position. This keeps brands[itemPosition] from indexing past the list.
            if (listHeight <= 0 || itemPosition < 0 || brands.isEmpty() || itemPosition >= brands.size) {
                return
            }

            val currentBrand = brands[itemPosition]
            val isFirstBrand = currentBrand.isOnTopOfList == true

            if (isFirstBrand) {
                resultCount.value = 8
            } else {
                keywordValidation.value = Pair(currentBrand.index ?: "", true)
            }
        }
    }

}
