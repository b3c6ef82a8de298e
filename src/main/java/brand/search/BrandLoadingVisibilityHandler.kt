package brand.search

import android.view.View
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Handles brand list loading visibility
 */
class BrandLoadingVisibilityHandler(private val fragment: BrandListFragment) : (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        // A null value is ignored, leaving both views as they were.
        val isLoadingLocal: Boolean = isLoading ?: return
        // The list container and the caption row always get opposite visibility.
        fragment.binding.rootLayout.visibility = if (isLoadingLocal) View.GONE else View.VISIBLE
        // While loading, show the caption row instead of the list
        fragment.binding.includedB.layout.visibility =
            if (isLoadingLocal) View.VISIBLE else View.GONE
        fragment.binding.includedB.captionText.setText(R.string.loading_message)

    }
}
