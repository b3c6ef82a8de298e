/*
 * Switches the favorites screen between its empty, list, error and loading layouts as each list
 * resource arrives, acting on the fragment's binding, header adapter, list adapter and
 * concatenated adapter. The empty, success and error branches start by calling the fragment's
 * scrollToBottom helper and then set view visibilities. The header row is toggled through the
 * header adapter's visibility field, and row 0 is redrawn only when that field changed and the
 * adapter's visible flag is set. Only SUCCESS submits data, while LOADING with no data clears the
 * list and installs a freshly built concatenated adapter.
 */
package app.favorite.item

import android.view.Gravity
import android.view.View
import app.constants.LoadState
import app.support.AppHelper
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.Resource

/**
 * Updates the UI when the favorite item list resource changes.
 */
class FavoriteStatusObserver(private val fragment: FavoriteItemsFragment) :
    (Resource<List<ItemSearchResultWithFavoriteUi>>) -> Unit
{
    override fun invoke(value: Resource<List<ItemSearchResultWithFavoriteUi>>) {
        when (value.status) {
            LoadState.EMPTY -> with(fragment) {
                FavoriteItemsFragment.scrollToBottom(this)
                binding.recyclerView.visibility = View.GONE
                binding.favoriteNoItemView.layout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.VISIBLE

                // A null filterActiveState counts as no filter, so the how-to texts are shown
                // instead of the no-filtered-result texts.
                if (viewModel.filterActiveState.value == true) {

                    // In this branch the third text is not set, so it keeps whatever it held
                    // before.
                    binding.favoriteNoItemView.apply {

                        imageView.visibility = View.VISIBLE
                        firstText.text = getString(R.string.title_no_filtered_result)
                        secondText.text = getString(R.string.description_no_filtered_result)
                        secondText.gravity = Gravity.CENTER
                        binding.chipBar.visibility = View.VISIBLE
                    }
                } else {

                    binding.favoriteNoItemView.apply {
                        imageView.visibility = View.GONE
                        firstText.text = getString(R.string.label_howto_title)
                        secondText.text = getString(R.string.label_howto_desc)
                        secondText.gravity = Gravity.START
                        thirdText.text = getString(R.string.label_howto_btn)
                        binding.chipBar.visibility = View.GONE
                    }
                }
            }

            LoadState.SUCCESS -> with(fragment) {
                FavoriteItemsFragment.scrollToBottom(this)
                binding.recyclerView.visibility = View.VISIBLE

                // Show header
                if (favoriteItemHeaderAdapter.visibility != View.VISIBLE) {
                    favoriteItemHeaderAdapter.visibility = View.VISIBLE
                    if (favoriteItemHeaderAdapter.visible) {
                        favoriteItemHeaderAdapter.notifyItemChanged(0)
                    }
                }

                // A SUCCESS holding null or an empty list hides the refresh layout, yet the
                // recycler view stays visible and the list is still submitted.
                binding.refreshLayout.visibility =
                    if (value.data.isNullOrEmpty()) View.GONE else View.VISIBLE

                binding.commonErrorView.layout.visibility = View.GONE
                binding.chipBar.visibility = View.VISIBLE
                binding.favoriteNoItemView.layout.visibility = View.GONE

                // The callback runs after the diff is applied, so offsets that depend on position
                // are recomputed for rows whose positions shifted.
                favoriteItemAdapter.submitList(value.data) {
                    binding.recyclerView.invalidateItemDecorations()
                }
            }

            LoadState.ERROR -> with(fragment) {
                // A null throwable skips the error message, but the error layout is still made
                // visible below.
                value.throwable?.let {
                    AppHelper.showThrowableError(
                        context,
                        binding.commonErrorView.root,
                        it
                    )
                }
                FavoriteItemsFragment.scrollToBottom(this)
                binding.recyclerView.visibility = View.GONE
                // Hide header
                if (favoriteItemHeaderAdapter.visibility != View.GONE) {
                    favoriteItemHeaderAdapter.visibility = View.GONE
                    if (favoriteItemHeaderAdapter.visible) {
                        favoriteItemHeaderAdapter.notifyItemChanged(0)
                    }
                }

                binding.commonErrorView.layout.visibility = View.VISIBLE

                binding.favoriteNoItemView.layout.visibility = View.GONE
                // After an error the loading row is shown only when no filter is active, and a
                // null filter state counts as inactive.
                concatAdapter.setLoadingVisible(viewModel.filterActiveState.value != true)
            }

            LoadState.LOADING -> with(fragment) {
                // A LOADING resource that still carries data keeps the current list visible and
                // does not touch it.
                val isEmptyData: Boolean = value.data.isNullOrEmpty()
                // With no data, clear the list and reset the adapter
                if (isEmptyData) {

                    // Submitting null empties the list adapter, and the recycler view then gets a
                    // newly built concatenated adapter in place of the old one.
                    favoriteItemAdapter.submitList(null)
                    binding.recyclerView.adapter = concatAdapter.buildConcatAdapter()
                    if (favoriteItemHeaderAdapter.visibility != View.GONE) {
                        favoriteItemHeaderAdapter.visibility = View.GONE
                        if (favoriteItemHeaderAdapter.visible) {
                            favoriteItemHeaderAdapter.notifyItemChanged(0)
                        }
                    }

                    // The fragment's loading state is shown only for page index 0.
                    if (viewModel.pageIndex == 0) {
                        showLoadingState()
                    }
                }
                binding.recyclerView.visibility = if (isEmptyData) View.GONE else View.VISIBLE
                // The concatenated adapter's loading row is hidden for every LOADING emission,
                // whether or not data is present.
                concatAdapter.setLoadingVisible(false)
            }

            else -> {
                // No action needed for other states
            }
        }
    }
}
