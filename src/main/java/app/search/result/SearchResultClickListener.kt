/*
 * One listener class serves three kinds of target, chosen by the type code. The target is cast to
 * the matching class, so a mismatched pair throws ClassCastException. Type 0 forwards the click to
 * a product card's click target, type 1 reloads shop list data, and any other type re-initialises
 * a web view and reloads it.
 */
package app.search.result

import android.view.View
import app.constants.BrandFilter
import app.constants.GenderTab
import jp.co.valvilio.fashionAndroid.ui.search.result.ProductCardViewHolder
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * Click listener shared by several screens; [type] selects the target:
 * 0 a search result card, 1 the shop list, otherwise a web view.
 */
class SearchResultClickListener(
    val type: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val holder = this.target as ProductCardViewHolder
                holder.binding.clickTarget.callOnClick()
            }
            1 -> {
                val fragment = this.target as ShopListFragment
                val shopListViewModel = fragment.shopListViewModel
                // With the 'all' brand filter the click does nothing.
                if (shopListViewModel.brandFilter == BrandFilter.ALL) {
                    return
                }

                // In favorite-only mode, the flag is set again and a full search runs with the
                // search view's current query. Otherwise the brand list reloads for the filter's
                // gender, and nothing happens when the filter or gender is null.
                if (shopListViewModel.isFavoriteOnly.value == true) {
                    shopListViewModel.isFavoriteOnly.value = true
                    shopListViewModel.searchAll(fragment.binding.searchView.query.toString())
                } else {
                    shopListViewModel.searchFilter?.also { filter ->
                        filter.gender?.also { gender: GenderTab ->
                            shopListViewModel.loadBrandList(null, gender.sex)
                        }
                    }
                }
            }
            else -> {
                val fragment = this.target as WebViewFragment
                // onBeforeInit runs first, then the detail view model's URL is loaded again into
                // the same web view.
                fragment.onBeforeInit()
                fragment.loadUrlInternal(
                    fragment.binding.webView,
                    fragment.detailViewModel.url,
                )
            }
        }
    }
}
