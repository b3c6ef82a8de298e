/*
 * Renders a category-list Resource onto the fragment's views by its status. Loading hides the list
 * and the error view and plays the animation. Success shows the list, replaces the fragment's
 * items and scrolls to the top. Error stops the animation and shows the error view only when a
 * throwable is present. Any other status leaves the views unchanged.
 */
package app.searchcategory

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.constants.LoadState
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment

class ResourceStatusHandler(private val fragment: SearchCategoryLFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        val binding = fragment.binding
        when (resource.status) {
            LoadState.SUCCESS -> {
                binding.itemList.visibility = View.VISIBLE
                binding.commonErrorView.layout.visibility = View.GONE
                binding.illustrationView.animationView.hideAndResetAnimation()
                (resource.data as List<SearchCategory>?)?.let {
                    // Holds the selected category's large-category code. Only its null check is
                    // used here.
                    val categoryMCode =
                        fragment.categoryViewModel.selectedCategory?.categoryLCd
                    fragment.categoryItems.run {
                        clear()
                        addAll(it)
                        // Row 1 gets the view model's categorySelected flag only when a large
                        // category is selected and there are at least two rows. For example, with
                        // three rows row 1 is rewritten, and a single row is left alone.
                        if (categoryMCode != null && this.size > 1) {
                            this[1] =
                                this[1].copy(isSelected = fragment.categoryViewModel.categorySelected)
                        }
                        // Refreshes the whole list, because the backing list was replaced in
                        // place.
                        fragment.categoryAdapter.notifyDataSetChanged()
                        (binding.itemList.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(0, 0)
                    }
                }
            }

            // List visibility is not changed here.
            LoadState.ERROR -> {
                binding.illustrationView.animationView.hideAndResetAnimation()
                // With no throwable, the error view stays as it was.
                resource.throwable?.let { throwable ->
                    AppHelper.showThrowableError(
                        fragment.context,
                        binding.commonErrorView.layout, throwable
                    )
                    binding.commonErrorView.layout.visibility = View.VISIBLE
                }
            }

            LoadState.LOADING -> {
                binding.itemList.visibility = View.GONE
                binding.commonErrorView.layout.visibility = View.GONE
                binding.illustrationView.animationView.showAndPlayAnimation()
            }

            else -> {
                // DO NOTHING
            }
        }
    }
}
