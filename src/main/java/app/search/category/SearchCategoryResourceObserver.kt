package app.search.category

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import app.resource.Status
import app.support.AppHelper

import jp.co.valvilio.fashionAndroid.models.datas.Resource
import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment

/**
 * Toggles the fragment's list, error view and loading animation according to the resource status.
 */
class SearchCategoryResourceObserver(
    private val fragment: SearchCategoryMFragment
) : Function1<Resource<List<SearchCategory>>, Unit> {

    override fun invoke(resource: Resource<List<SearchCategory>>) {
        when (resource.status) {
            Status.LOADING ->
                handleLoadingState()
            Status.ERROR ->
                handleErrorState(resource.throwable)
            Status.SUCCESS ->
                handleSuccessState(resource.data)
            else -> {
                // do nothing
            }
        }
    }

    private fun handleLoadingState(){
        with(fragment) {
            with(binding) {
                searchCategoryList.isVisible = false
                commonErrorView.layout.isVisible = false
                lottieAnimationView.layout.showAndPlayAnimation()
            }
        }
    }

    private fun handleErrorState(throwable: Throwable?){
        with(fragment) {
            with(binding) {
                lottieAnimationView.layout.hideAndResetAnimation()
                // Without a throwable only the animation is hidden; the list stays hidden from
                // loading and the error view keeps its state.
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
                searchCategoryList.isVisible = true
                commonErrorView.layout.isVisible = false
                lottieAnimationView.layout.hideAndResetAnimation()
            }
            categories?.let { data ->
                val selectedLargeCategoryCode =
                    categoryViewModel.selectedLargeCategory?.categoryLCd
                // Refills fragment.categories in place rather than replacing the reference.
                val categoryList = fragment.categories.also {
                    it.clear()
                    it.addAll(data)
                }
                // The first row gets isLastAll when the selected large category code appears among
                // the new categories. This is skipped with no selection or an empty list.
                if (selectedLargeCategoryCode != null && categoryList.isNotEmpty()) {
                    categoryList[0] = categoryList[0].copy(
                        isLastAll = selectedLargeCategoryCode in data.map { it2 -> (it2.categoryLCd) }.toMutableList()
                    )
                }
                // Full refresh, then scroll back to the top so the new list isn't shown at the old
                // position.
                categoryAdapter.notifyDataSetChanged()
                (binding.searchCategoryList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }

    }
}
