/*
 * Routes taps from many screens through one View.OnClickListener. The integer given at
 * construction picks a branch, and that branch casts the stored owner to the class it expects and
 * calls into it. Most branches either forward to the owner, for visibility changes, back handling
 * or listener callbacks, or build navigation arguments with bundleOf and navigate through the
 * owner's appNavigator. Two branches also open a URL and report the tap through a RatTracker,
 * using a one-entry URL page map from AppHelpers.singletonMap. An instance holds only its fixed
 * type and target, so the same object can stay registered on a view across taps.
 */
package app.ui.callbacks

import analytics2.PageParam
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import app.constants.GenderTab
import app.di.CybeZaListViewModel
import app.factory.openUrl
import app.factory.showAndPlayAnimation
import app.favorite.item.FavoriteItemsFragment
import app.home.TopFragment
import app.search.SearchFilterViewModel
import app.search.chip.ChipBarModel
import app.searchhistory.SearchHistoryFragment
import app.spu.view.SpuIconHolder
import app.lornelor.SpuWidget
import app.ui.listeners.DeleteCallback
import app.ui.listeners.SearchInputHolder
import cybeza.CybeZaFragment
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.models.datas.SearchShop
import jp.co.valvilio.fashionAndroid.sdk.push.PushNotificationHelper
import jp.co.valvilio.fashionAndroid.settings.SettingActivity
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.filter.height.CoordinateFilterHeightFragment
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.screen.CoordinateFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.notification.NotificationFragment
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultItemView
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewActivity
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar
import membership.MembershipFragment
import app.review.InAppReviewDialog
import searchgender.SearchGenderDialogFragment
import shoplist.ShopListFragment2
import sizefilter.SizeFilterViewModel
import ui.webview.base.RakutenUrls as SiteUrls

/**
 * Click listener shared by many screens; [type] selects the handler and [target] is the owner it acts on.
 */
class ClickDispatcher(@JvmField val type: Int, @JvmField val target: Any) : View.OnClickListener {

    /**
     * Each numbered branch casts target without a check, so a type paired with the wrong owner
     * throws ClassCastException on the first tap. Any type not listed here, 0 included, falls
     * through to the chip-bar branch at the end.
     */
    override fun onClick(view: View) {
        when (type) {
            // 0: Braze's in-app message view wrapper's merged click lambda, left to the Braze library

            1 -> {
                val holder = target as SearchInputHolder
                val editText = holder.editText
                // Clearing and reset happen only when the holder has an editText; without one the
                // tap does nothing.
                if (editText != null) {
                    editText.text?.clear()
                    holder.reset()
                }
            }

            2 -> {
                // The tap is handed to the delete callback, with nothing checked or changed first.
                val callback = target as DeleteCallback
                callback.onDelete()
            }

            3 -> {
                val activity = target as SettingActivity

                // Builds a fixed payload with the message_url and message keys and passes it to
                // the push helper with the type "sale" and the flag true.
                val hashMap = HashMap<String, String>()
                hashMap["message_url"] = "https://shop.example/mypage/favorite/shop/"
                hashMap["message"] = "今人気のアイテムをチェックしてみて！"

                PushNotificationHelper.handlePushNotification(activity, hashMap, "sale", true)
            }

            4 -> {
                // Branches 4, 16, 17, 18 and 24 call onUserVisibilityChanged with true; branch 7
                // passes false.
                val fragment = target as FavoriteItemsFragment
                fragment.onUserVisibilityChanged(true)
            }

            5 -> {
                val fragment = target as CybeZaFragment

                // The selected shop is read from the view model at tap time. When no shop is
                // selected, or no item click listener is set, nothing happens.
                val shop = fragment.viewModel.selectedShop.value as SearchShop?
                if (shop != null) {
                    fragment.onItemClickListener?.onShopDetail(shop)
                }
            }

            6 -> {
                val fragment = target as CoordinateFilterHeightFragment
                fragment.handleBack()
            }

            7 -> {
                val fragment = target as CoordinateFragment
                fragment.onUserVisibilityChanged(false)
            }

            8 -> {
                val fragment = target as TopFragment

                val homeViewModel = fragment.homeViewModel
                val gender = homeViewModel.loadSavedGender()
                // Uses the saved gender's code and falls back to the women tab's code when no
                // gender was saved.
                val code = gender?.code ?: GenderTab.WOMEN.code

                val tabLayout = fragment.binding.tabLayout
                val selectedTabPosition = tabLayout.selectedTabPosition

                // The adapter is only touched once a tab is selected.
                val categoryCode = if (selectedTabPosition == -1 || fragment.rankingPagerAdapter.rankingPagers.isEmpty()) {
                    ""
                } else {
                    // Reads the pager for the selected tab, so tab position 2 picks
                    // rankingPagers[2].categoryCd. The empty string above stands for no selected
                    // tab or no pagers.
                    fragment.rankingPagerAdapter.rankingPagers[selectedTabPosition].categoryCd
                }

                // A null category code skips everything below, so no URL is opened and no tap is
                // tracked. An empty code still proceeds, just without a category filter.
                if (categoryCode != null) {
                    val baseUrl = "https://shop.example"
                    val CATEGORY_PATH = "ranking"
                    // The URL is built as base/ranking with sex, then category_l_cd only for a
                    // non-empty code, then l-id. An empty code therefore yields only the sex and
                    // l-id parameters.
                    val builder = Uri.parse(baseUrl).buildUpon()
                    val path = builder.appendPath(CATEGORY_PATH)

                    val builderWithSex = path.appendQueryParameter("sex", code)
                    if (categoryCode.length > 0) {
                        builderWithSex.appendQueryParameter("category_l_cd", categoryCode)
                    }
                    val siteCd = 3
                    // The tracking id comes from site code 3 and the same ranking path segment
                    // that the URL uses.
                    val trackingId = SiteUrls.brnTrackingId(siteCd, CATEGORY_PATH)
                    builderWithSex.appendQueryParameter("l-id", trackingId)
                    val uri = builderWithSex.build()
                    val url = uri.toString()

                    val context = fragment.getContext()
                    // The URL is opened only while the fragment has a context, but the tap below
                    // is tracked either way.
                    if (context != null) {
                        context.openUrl(url)
                    }

                    val ratTracker = fragment.homeViewModel.ratSDKManager
                    val rmySection = SourceSection.RBA_TOP_WITH_AB_TEST

                    val eventTarget = TrackingTarget.RANKING_SEE_MORE_TAP
                    val siteSection = SiteSection.APP_TOP_WITH_AB_TEST
                    val urlParam = PageParam.URL
                    val params = AppHelpers.singletonMap(urlParam, url)
                    val sourceSection = rmySection
                    val elementIndex = null
                    // Reports a ranking "see more" tap under the app-top source and site sections,
                    // with the opened URL as the only page parameter.
                    ratTracker.trackElementClick(
                        eventTarget,
                        siteSection,
                        sourceSection,
                        pageParams = params
                    )
                }
            }

            9 -> {
                val activity = target as MainActivity

                // Acts only when the activity's hosted child fragment is a SearchResultFragment;
                // on any other screen the tap is ignored.
                val findResult = activity.findHostChildFragment()
                val castable = findResult as? SearchResultFragment
                if (castable != null) {
                    val filterValue = castable.filterViewModel.searchFilterLiveData.value
                    val resultFilterValue = castable.filterViewModel.searchFilterLiveData.value

                    val searchFilterKey = "search_filter"
                    val searchFilterPair = Pair(searchFilterKey, filterValue)
                    val resultFilterKey = "result_filter"
                    val resultFilterPair = Pair(resultFilterKey, resultFilterValue)

                    val navigator = castable.appNavigator
                    // The gender screen receives the filter view model's current value under both
                    // the search_filter and result_filter keys.
                    val args = bundleOf(searchFilterPair, resultFilterPair)
                    navigator.navigate(R.id.searchGenderFragment, args)
                }
            }

            10 -> {
                val fragment = target as MembershipFragment
                // Opens a fixed rewards URL through the fragment's own openUrl.
                fragment.openUrl("https://points.example/club/rank/reward")
            }

            11 -> {
                val fragment = target as NotificationSettingFragment

                val binding = fragment.binding
                val saveNotificationSettingButton = binding.lottieAnimationView.animationView
                // Starts the save animation, then turns off item clicks before submitting, so the
                // deny types cannot be changed while the submission runs.
                saveNotificationSettingButton.showAndPlayAnimation()
                fragment.setItemsClickable(false)
                fragment.submitDenyTypes()
            }

            12 -> {
                val widget = target as SpuWidget

                val adapter = widget.gadgetAdapter
                val items = adapter.items
                // Refreshes the widget with its adapter's current items, passing null as the first
                // argument. The callback is then notified only if one is set.
                widget.refresh(null, items)

                val onRefreshListener = widget.callback
                if (onRefreshListener != null) {
                    onRefreshListener.notifyChanged()
                }
            }

            13 -> {
                val holder = target as SpuIconHolder

                val viewModel = holder.viewModel
                val listener = viewModel.listener
                if (listener != null) {
                    // Does nothing when the holder's view model has no listener.
                    listener.openPointInfo()
                }
            }

            14 -> {
                val fragment = target as NotificationFragment
                fragment.handleBack()
            }

            15 -> {
                val fragment = target as SearchFragment

                // The cast throws if the shared view model is not a CybeZaListViewModel.
                val sharedViewModel = fragment.sharedViewModelLazy.value as CybeZaListViewModel
                // Both values are read once at tap time and may be null; bundleOf stores a null
                // value as is.
                val shopIndexMap = sharedViewModel.shopIndexMap.value
                val shopList = sharedViewModel.shopList.value

                val shopIndexMapKey = "search_favorite_shop_tabs"
                val shopIndexMapPair = Pair(shopIndexMapKey, shopIndexMap)
                val shopListKey = "search_favorite_shop_list"
                val shopListPair = Pair(shopListKey, shopList)

                val fromKey = "search_favorite_shop_from"
                // The brand screen receives cybeZaFragment as its origin, along with the
                // shop tabs, the shop list and the current filter.
                val fromValue = R.id.cybeZaFragment
                val fromPair = Pair(fromKey, fromValue)

                val searchFilterKey = "search_filter"
                val searchFilterValue = fragment.searchViewModel.searchFilter.value
                val searchFilterPair = Pair(searchFilterKey, searchFilterValue)

                val navigator = fragment.appNavigator
                // The four entries travel to the brand screen in one bundle. Each value must be a
                // type that bundleOf accepts, or bundleOf throws IllegalArgumentException.
                val args = bundleOf(shopIndexMapPair, shopListPair, fromPair, searchFilterPair)
                navigator.navigate(R.id.searchBrandFragment, args)
            }

            16 -> {
                val fragment = target as BrandListFragment
                fragment.onUserVisibilityChanged(true)
            }

            17 -> {
                val fragment = target as SearchCategoryLFragment
                fragment.onUserVisibilityChanged(true)
            }

            18 -> {
                val fragment = target as SearchCategoryMFragment
                fragment.onUserVisibilityChanged(true)
            }

            19 -> {
                val fragment = target as SearchGenderDialogFragment

                (fragment.searchFilterViewModel as SearchFilterViewModel).isFilterApplied = true
                val parentFragment = fragment.getParentFragment()
                // Only a SearchResultFragment parent is re-initialized. With any other parent, or
                // none, the dialog still closes.
                val searchResultFragment = parentFragment as? SearchResultFragment
                if (searchResultFragment != null) {
                    searchResultFragment.onInitialize()
                }
                fragment.handleBack()
            }

            20 -> {
                val fragment = target as SearchFilterColorFragment
                // Applying the color filter is left entirely to the fragment's view model.
                fragment.viewModel.applyColorFilter()
            }

            21 -> {
                val fragment = target as SearchFilterSizeFragment

                // When filterBySize is 0, the picked sizes replace the filter's in the activity's
                // shared filter and the screen goes back to the results, which search with it.
                // Otherwise the edited filter goes back through the shared view model and the
                // filter screen opens with no arguments.
                if (fragment.filterBySize == 0) {
                    val searchFilter = fragment.filterViewModel.searchFilter

                    // If the fragment's filter view model has no filter, this yields null, which
                    // is still written to the shared filter and passed in the bundle. Otherwise
                    // copy keeps every field and replaces only sizeTagList with the sizes
                    // collected from the adapter's groups.
                    val filter = if (searchFilter != null) {
                        val sizeAdapterValue = fragment.sizeAdapter
                        val sizeTagsByGroupId = sizeAdapterValue.sizeTagsByGroupId
                        val collectedSizeTags = fragment.filterViewModel.collectSelectedSizeTags(sizeTagsByGroupId)
                        searchFilter.copy(sizeTagList = collectedSizeTags)
                    } else {
                        null
                    }

                    // The results read the activity's shared filter, as the filter screen's apply hands it.
                    ViewModelProvider(fragment.requireActivity()).get(SearchFilterViewModel::class.java)
                        .searchFilterLiveData.value = filter

                    val navigator = fragment.appNavigator

                    val searchFilterKey = "search_filter"
                    val searchFilterPair = Pair(searchFilterKey, filter)

                    val args = bundleOf(searchFilterPair)
                    // The results screen gets the same filter twice: from the shared view model
                    // and in its arguments under search_filter.
                    navigator.navigate(R.id.searchResultFragment, args)
                } else {
                    // The activity's shared filter view model (the one the fragment's private
                    // sizeViewModel delegate reads).
                    val viewModelValue = ViewModelProvider(fragment.requireActivity()).get(SearchFilterViewModel::class.java)
                    // The provider is keyed on the activity, so this is the same instance that the
                    // filter screen opened below reads.
                    val searchFilterViewModel = viewModelValue as SearchFilterViewModel

                    val searchFilter = fragment.filterViewModel.searchFilter
                    // The filter is built the same way as in the branch above, including the null
                    // case.
                    val filter = if (searchFilter != null) {
                        val sizeAdapterValue = fragment.sizeAdapter
                        val sizeTagsByGroupId = sizeAdapterValue.sizeTagsByGroupId
                        val collectedSizeTags = fragment.filterViewModel.collectSelectedSizeTags(sizeTagsByGroupId)
                        searchFilter.copy(sizeTagList = collectedSizeTags)
                    } else {
                        null
                    }

                    // The filter is written before navigating, so the filter screen reads the
                    // new sizes.
                    searchFilterViewModel.searchFilterLiveData.value = filter

                    val navigator = fragment.appNavigator
                    navigator.navigate(R.id.searchFilterFragment)
                }
            }

            22 -> {
                val fragment = target as SearchHistoryFragment

                // The entry to remove comes from the view model's removeHistory. The listener is
                // called only when both that entry and the listener are set, with the fragment
                // itself as the first argument.
                val currentHistory = fragment.viewModel.removeHistory.value
                if (currentHistory != null) {
                    val onItemRemoveListener = fragment.onItemRemoveListener
                    if (onItemRemoveListener != null) {
                        onItemRemoveListener.onHistoryRemove(fragment, currentHistory)
                    }
                }
            }

            23 -> {
                val holder = target as SearchResultItemView

                // Tag clicks reach the listener only when the bound item, its itemUrl and the
                // listener are all non-null. The position passed is the view's clickIndex.
                val selectedItem = holder.searchItem.value
                if (selectedItem != null) {
                    val itemUrl = selectedItem.itemUrl
                    if (itemUrl != null) {
                        val listener = holder.onItemClickListener
                        if (listener != null) {
                            val position = holder.clickIndex
                            listener.onTagClick(position, itemUrl)
                        }
                    }
                }
            }

            24 -> {
                val fragment = target as ShopListFragment
                fragment.onUserVisibilityChanged(true)
            }

            25 -> {
                val fragment = target as ShopListFragment2

                val shop = fragment.viewModel.shop.value
                if (shop != null) {
                    val isOnTopOfList = shop.isTopShopHeader
                    // Only a shop whose isTopShopHeader is explicitly false is passed on; a header
                    // shop, or a null flag, ignores the tap.
                    if (isOnTopOfList != null && !isOnTopOfList) {
                        // The shop is read again from the view model and passed to onFavoriteClick
                        // when an item click listener is set.
                        val shopValue = fragment.viewModel.shop.value
                        if (shopValue != null) {
                            fragment.onItemClickListener?.onFavoriteClick(shopValue)
                        }
                    }
                }
            }

            26 -> {
                val dialog = target as InAppReviewDialog

                val reviewUrl = "https://shop.example/guide/form/"

                val context = dialog.context
                // Starts the web view screen with the review form URL under the url extra.
                val intent = Intent(context, WebViewActivity::class.java)

                val urlExtra = "url"
                val urlValue = reviewUrl
                intent.putExtra(urlExtra, urlValue)

                val startContext = dialog.context
                startContext.startActivity(intent)

                // The dialog's review tracker holds the RatTracker.
                val ratTracker = dialog.analytics.tracker
                val rmySection = SourceSection.RBA_MEMBER_SERVICE

                val eventTarget = TrackingTarget.REVIEW_REQUEST_TAP
                val siteSection = SiteSection.IN_APP_REVIEW
                val urlParam = PageParam.URL
                val params = AppHelpers.singletonMap(urlParam, reviewUrl)
                val sourceSection = rmySection
                val elementIndex = null
                // Tracks the review request tap under the member-service source section and the
                // in-app review site section, with the same URL as the only page parameter.
                ratTracker.trackElementClick(
                    eventTarget,
                    siteSection,
                    sourceSection,
                    pageParams = params
                )

                // The dialog is dismissed last, after its context has started the activity and the
                // tap has been tracked.
                dialog.dismiss()
            }

            else -> {
                // Reached for every unlisted type; the cast throws if target is not a
                // HorizontalChipBar.
                val bar = target as HorizontalChipBar

                // The chip bar's own toggle: a checked chip that allows it is deselected, any other
                // tap selects (taps on views without a chip model are ignored).
                bar.toggleClickListener.onClick(view)
            }
        }
    }
}
