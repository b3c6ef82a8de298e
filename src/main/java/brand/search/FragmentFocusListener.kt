/*
 * Handles focus changes in a way chosen by kind, and casts target to the type that kind expects.
 * Kind 0 copies focus into the brand list's hiragana flag, and kind 1 shows the cursor only while
 * focused. Kind 2 navigates when focus is gained, and any other kind copies focus into the shop
 * list's loading flag.
 */
package brand.search

import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf

import app.deeplink.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.SearchFilterFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class FragmentFocusListener(
    private val kind: Int,
    private val target: Any,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // If kind and target do not match, the cast throws a ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as BrandListFragment
                val activity = fragment.getActivity()
                // The view model is left untouched when the fragment has no activity or its
                // activity is finishing or destroyed.
                if (activity != null && !(activity.isDestroyed || activity.isFinishing)) {
                    fragment.brandListViewModel.isHiraganaSelected.value = hasFocus
                }
            }

            1 -> {
                // Discount input field of SearchFilterFragment
                val editText = target as AppCompatEditText
                editText.isCursorVisible = hasFocus
            }

            2 -> {
                val fragment = target as SearchResultFragment
                // Losing focus does nothing here; only gaining focus triggers navigation.
                if (hasFocus) {
                    val pairArray = arrayOf(
                        Pair(
                            first = "search_from",
                            second = 2131361925,
                        ),
                        Pair(
                            first = "search_filter",
                            second = fragment.filterViewModel.searchFilterLiveData.value,
                        ),
                    )
                    // The bundle carries the current search filter under search_filter, and that
                    // filter may be null.
                    val bundle = bundleOf(*pairArray)
                    val appNavigator = fragment.appNavigator
                    appNavigator.navigate(2131361925, bundle)
                }
            }

            else -> {
                // Every kind other than 0, 1 and 2 lands here, so target must be a
                // ShopListFragment.
                val shopListFragment = target as ShopListFragment
                val activity = shopListFragment.getActivity()
                if (activity != null && !(activity.isDestroyed || activity.isFinishing)) {
                    shopListFragment.shopListViewModel.isLoadingLiveData.value = hasFocus
                }
            }
        }
    }
}
