/*
 * Renders each Resource state of the middle-category list on the fragment's views. Loading hides
 * the list and the error view and plays the illustration animation. Error stops the animation and
 * shows the throwable in the common error view. Success shows the list, copies the data into the
 * fragment's categories list, redraws the adapter and scrolls to the top. Any other status is
 * ignored.
 */
package app.search.category

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.constants.LoadState
import app.support.AppHelper

import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment

class SearchCategoryResourceObserver(
    private val fragment: SearchCategoryMFragment
) : Function1<Resource<List<SearchCategory>>, Unit> {

    override fun invoke(resource: Resource<List<SearchCategory>>) {
        when (resource.status) {
            LoadState.LOADING ->
                handleLoadingState()
            LoadState.ERROR ->
                handleErrorState(resource.throwable)
            LoadState.SUCCESS ->
                handleSuccessState(resource.data)
            else -> {
                // do nothing
            }
        }
    }

    private fun handleLoadingState(){
        with(fragment) {
            with(binding) {
                itemList.isVisible = false
                commonErrorView.layout.isVisible = false
                illustrationView.animationView.showAndPlayAnimation()
            }
        }
    }

    private fun handleErrorState(throwable: Throwable?){
        with(fragment) {
            with(binding) {
                illustrationView.animationView.hideAndResetAnimation()
                // With a null throwable the error view stays hidden, so only the animation is
                // stopped.
                throwable?.let {
                    AppHelper.showThrowableError(context, commonErrorView.layout, it)
                    commonErrorView.layout.isVisible = true
                }
            }
        }

    }

    private fun handleSuccessState(categories: List<SearchCategory>?) {
        with(fragment) {
            with(binding) {
                itemList.isVisible = true
                commonErrorView.layout.isVisible = false
                illustrationView.animationView.hideAndResetAnimation()
            }
            categories?.let { data ->
                val selectedLargeCategoryCode =
                    categoryViewModel.selectedLargeCategory?.categoryLCd
                // The fragment's own categories list is cleared and refilled in place, so anything
                // holding that same list sees the new rows.
                val categoryList = fragment.categories.also {
                    it.clear()
                    it.addAll(data)
                }
                // Every row is redrawn because the list changed in place without per-item notices.
                // The list then jumps to the first row at zero offset.
                categoryAdapter.notifyDataSetChanged()
                (binding.itemList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }

    }
}
