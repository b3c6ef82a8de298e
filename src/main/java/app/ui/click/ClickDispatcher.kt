package app.ui.click

import app.spu.view.SpuExpandHolder
import app.bindingadapter.ResultUtils
import app.favorite.item.FavoriteItemRowHolder
import app.favorite.item.FavoriteItemViewHolder2
import app.favorite.item.FavoriteRegularViewHolder
import colorfilter.ColorFilterDialogFragment
import app.filterstate.ColorFilterUiState
import app.filterdialog.SearchFilterDialogFragment
import app.coordinate.widget.FilterChipView
import app.coordinate.widget.CoordinateWidgetFragment
import app.categorylogo.CuratedCategoryView
import app.inappmessage.ui.InAppMessageView
import app.factory.openPlayStore
import app.factory.openUrl
import app.databinding.ShopSearchBarBinding
import app.ui.callbacks.AppHelpers
import app.itemdetail.ModelSheetFragment
import app.searchhistory.SearchHistoryFragment
import search.sale.SearchFilterSaleView
import analytics2.RatTracker as AnalyticsTracker
import analytics2.TrackingTarget as TrackingEvent
import analytics2.SiteSection as TrackingPage
import analytics2.SourceSection as TrackingPageType
import analytics2.PageParam as TrackingParam
import app.constants.BrandFilter as BrandType
import app.types.ClickType
import app.types.MyPageLinkType
import shoplist.ShopListFragment2
import sortfilter.dialog.SortFilterDialogFragment
import ui.memberpoints.MemberPointView
import mypage.MyPageView
import mypage.MyPageFooterView
import jp.co.valvilio.fashionAndroid.sdk.login.LogoutActivityCompat
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment
import jp.co.valvilio.fashionAndroid.ui.forceupdate.ForceUpdateActivity
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.search.SearchFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.size.SearchFilterSizeFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData

/**
 * One listener serves many click actions: kind picks the branch, and target must be the exact type
 * that branch casts to, or the click throws ClassCastException.
 */
class ClickDispatcher(
    /** Selects which click action runs. */
    @JvmField val kind: Int,
    /** One field holds whichever receiver the kind needs (context, view, fragment, activity or holder). */
    @JvmField val target: Any,
) : View.OnClickListener {

    /**
     * Any kind not matched below, negative or above 28, falls to the last branch and is cast to
     * ShopListFragment2.
     */
    override fun onClick(v: View) {
        when (kind) {

            // 0: Braze's modal in-app message view's merged click lambda, left to the Braze library

            1 -> {
                val context = target as Context
                val context2 = context
                // Only the base context of a wrapper is checked; if that is not an Activity the
                // click does nothing.
                if (context2 is ContextWrapper) {
                    val baseContext = context2.getBaseContext()
                    val activity = baseContext as? Activity ?: return
                    // Result code 0 is Activity.RESULT_CANCELED, returned with the activity's own
                    // intent; it is set before finish so the caller receives it.
                    activity.setResult(0, activity.getIntent())
                    activity.finish()
                }
            }

            2 -> {
                val fragment = target as ModelSheetFragment
                fragment.viewModel.onButtonClick()
            }

            3 -> {
                val fragment = target as CybeZaListFragment
                fragment.navigateBack()
            }

            4 -> {
                val vh = target as FavoriteItemRowHolder
                // The button is disabled before the request so further taps can't send a second
                // add or remove; nothing here re-enables it.
                vh.binding.favoriteButton.setEnabled(false)
                val favorite = vh.item
                val actions = vh.actions
                if (favorite != null) {
                    actions.onFavoriteClick(favorite)
                }
                val fav = vh.item
                if (fav != null) {
                    // The current state decides the action: favorited removes, otherwise adds. A
                    // null searchModel passes nulls for all three codes.
                    val isFavorite = vh.isFavorite
                    val sm = fav.searchModel
                    if (isFavorite) {
                        val modelCd = sm?.modelCd
                        val colorCd = fav.searchModel?.productColorCd
                        val siteCd = fav.searchModel?.siteCd
                        actions.removeFavorite(modelCd, colorCd, siteCd)
                    } else {
                        val modelCd = sm?.modelCd
                        val colorCd = fav.searchModel?.productColorCd
                        val siteCd = fav.searchModel?.siteCd
                        actions.addFavorite(modelCd, colorCd, siteCd)
                    }
                }
            }

            5 -> {
                val vh = target as FavoriteItemViewHolder2
                vh.binding.favoriteButton.setEnabled(false)
                val favorite = vh.item
                val actions = vh.actions
                if (favorite != null) {
                    actions.onFavoriteClick(favorite)
                }
                val fav = vh.item
                if (fav != null) {
                    val isFavorite = vh.isFavorite
                    val sm = fav.searchModel
                    if (isFavorite) {
                        val modelCd = sm?.modelCd
                        val colorCd = fav.searchModel?.productColorCd
                        val siteCd = fav.searchModel?.siteCd
                        actions.removeFavorite(modelCd, colorCd, siteCd)
                    } else {
                        val modelCd = sm?.modelCd
                        val colorCd = fav.searchModel?.productColorCd
                        val siteCd = fav.searchModel?.siteCd
                        actions.addFavorite(modelCd, colorCd, siteCd)
                    }
                }
            }

            6 -> {
                val vh = target as FavoriteRegularViewHolder
                val data = vh.item ?: return
                val model = ResultUtils.itemType(data)
                // The item type decides which detail screen opens.
                when (model.ordinal) {
                    1 -> vh.actions.openModelItem(data.searchModel?.modelCd, data.searchModel?.productColorCd)
                    0 -> {
                        val itemId = data.searchModel?.itemId
                        val variantId = data.searchModel?.variantId
                        vh.actions.openVariantItem(itemId, variantId)
                    }
                    4 -> {
                        val modelCd = data.searchModel?.modelCd
                        val colorCd = data.searchModel?.productColorCd
                        vh.actions.openModelItemWithOption(modelCd, colorCd, true, ResultUtils.detailOption(data))
                    }
                }
            }

            7 -> {
                val fragment = target as ColorFilterDialogFragment
                // The caller name is compared as a string: from the search result screen the whole
                // filter goes to the shared view model marked needToApply; from anywhere else only
                // the local color state changes.
                if (fragment.viewModel.from == "SearchResultFragment") {
                    val filter = fragment.viewModel.buildSearchFilter()
                    // A null filter is still posted, which clears the shared filter.
                    filter?.needToApply = true
                    (fragment.sharedViewModel.searchFilter as MutableLiveData<SearchFilter?>).value = filter
                } else {
                    val colors = fragment.viewModel.selectedColors()
                    val vm = fragment.colorViewModelLazy.value
                    vm.isEdited = true
                    val paging = vm.uiState.value
                    // With no state yet, a fresh one is used so the selection is still stored;
                    // page goes back to 1 because the selection changed.
                    val c = paging ?: ColorFilterUiState(0)
                    vm.mutableUiState.value = c.copy(selectedColors = colors, page = 1)
                }
                // The dialog closes in both branches.
                fragment.closeDialog(false)
            }

            8 -> {
                val activity = target as ForceUpdateActivity
                activity.openPlayStore()
            }

            9 -> (target as HomeFragment).reload(false)

            10 -> (target as FilterChipView).listener?.onChipClick()

            11 -> (target as CoordinateWidgetFragment).onActionClick?.invoke(ClickType.BUTTON)

            12 -> {
                val view = target as InAppMessageView
                // Without a URL nothing opens and nothing is tracked.
                val path = view.viewModel.alertUrl.value ?: return
                view.context?.let { it.openUrl(path) }
                val vm = view.viewModel
                // The event is sent even when there is no context to open the URL.
                vm.tracker.trackTargetElement(
                    TrackingEvent.ALERT_MESSAGE_TAP,
                    TrackingPage.APP_TOP_WITH_AB_TEST,
                    TrackingPageType.RBA_TOP_WITH_AB_TEST,
                    pageParams = AppHelpers.singletonMap(TrackingParam.URL, path)
                )
            }

            13 -> {
                val cc = target as CuratedCategoryView
                val tracker = cc.viewModel.tracker
                // The ssc is set before sending so the event carries it.
                tracker.ssc = AnalyticsTracker.SscType.CATEGORY_SEARCH_TITLE_MORE.ssc
                tracker.trackTargetElement(TrackingEvent.CATEGORY_TITLE_MORE_TAP, TrackingPage.APP_TOP_WITH_AB_TEST, TrackingPageType.RBA_TOP_WITH_AB_TEST)
                cc.onTitleMoreClick.invoke()
            }

            14 -> {
                val view = target as MemberPointView
                view.navigator.navigate(2131361871)
            }

            15 -> {
                val activity = target as MainActivity
                val current = activity.currentFragment
                // The tap is ignored unless the search result screen is showing.
                if (current is SearchResultFragment) {
                    val result = current
                    val chip = SortFilterDialogFragment()
                    val bundle = bundleOf(
                        Pair("search_filter", result.viewModel.searchFilter.value),
                        Pair("sort_filter_dialog_from", "SearchResultFragment")
                    )
                    chip.setArguments(bundle)
                    // Shown on the result fragment's child manager, so the dialog follows that
                    // fragment's lifecycle.
                    chip.show(result.childFragmentManager, chip.tag)
                }
            }

            16 -> {
                val view = target as MyPageView
                // A null link type falls to the URL branch.
                when (view.viewModel.linkType.value) {
                    MyPageLinkType.LOGIN -> view.appNavigator.navigate(2131361883)
                    MyPageLinkType.REGISTER -> view.appNavigator.navigate(2131361882)
                    MyPageLinkType.LOGOUT -> {
                        val context: Context = view.context
                        val intent = Intent(context, LogoutActivityCompat::class.java)
                        ContextCompat.startActivity(context, intent, null)
                    }
                    else -> {
                        val path = view.viewModel.url.value
                        if (path != null) {
                            view.context?.let { it.openUrl(path, 2131361884, 2131361885, "MyPageFragment", 2131362622) }
                        }
                    }
                }
            }

            17 -> {
                val view = target as MyPageFooterView
                val path = view.viewModel.url
                view.context?.let { it.openUrl(path, 2131361884, 2131361885, "MyPageFragment", 2131362622) }
            }

            18 -> {
                val holder = target as SpuExpandHolder
                val vm = holder.viewModel
                // Both a campaign and a listener are needed; missing either ends the click
                // silently.
                val campaign = vm.campaign ?: return
                val callback = vm.campaignListener ?: return
                callback.onCampaignClick(campaign.spuxCampaignId, campaign.link)
            }

            19 -> (target as SearchFragment).onSearchBarClick()

            20 -> {
                val fragment = target as BrandListFragment
                val vm = fragment.brandListViewModel
                val binding = fragment.binding
                val text = binding.searchView.query.toString()
                // The brand type switches to LUXURY before either reload, so the reload sees the
                // new type.
                vm.selectedBrandFilter.value = BrandType.LUXURY
                val lh = vm.isLuxurySelected
                if (lh.value == true) {
                    lh.value = true
                    // A null keyword searches with an empty string.
                    vm.filterAlphabetBrands(vm.keywordQuery.value ?: "")
                } else {
                    vm.isBrandsLoading.value = true
                    val filter = vm.appliedFilter.value
                    // The query is never null after toString, so only a missing filter skips the
                    // load.
                    if (filter != null && text != null) {
                        vm.loadBrandsForType(BrandType.LUXURY, "13", text, filter)
                    }
                }
            }

            21 -> {
                val fragment = target as SearchFilterDialogFragment
                // A missing filter posts null, which clears the shared filter before going back.
                val filter = fragment.viewModel.searchFilter?.copy(needToApply = true)
                (fragment.sharedViewModel.searchFilter as MutableLiveData<SearchFilter?>).value = filter
                fragment.navigateBack()
            }

            22 -> (target as SearchFilterColorFragment).navigateBack()

            23 -> {
                val view = target as SearchFilterSaleView
                // The copy carries the selected sale type; with no filter a null filter is passed
                // on.
                val filter = view.viewModel.searchFilter.value?.copy(saleType = view.viewModel.selectedSaleType.value)
                view.navigator.navigate(2131361912, bundleOf(Pair("search_filter", filter)))
            }

            24 -> {
                val fragment = target as SearchFilterSizeFragment
                val adapter = fragment.sizeAdapter
                val col = adapter.sizeTagMap.values
                // Every tag in every group is deselected; null groups are skipped.
                for (tags in col) {
                    if (tags != null) {
                        val it = tags.iterator()
                        while (it.hasNext()) {
                            it.next().isSelected = false
                        }
                    }
                }
                // A full refresh is used because any visible tag may have changed.
                adapter.notifyDataSetChanged()
            }

            25 -> {
                val fragment = target as SearchHistoryFragment
                val history = fragment.viewModel.selectedHistory.value ?: return
                val existing = fragment.viewModel.searchFilter.value
                // Size tags are only kept when the gender stays the same.
                val sizeTagList = if (existing?.gender == history.gender) {
                    fragment.viewModel.searchFilter.value?.sizeTagList
                } else {
                    null
                }
                // The history's gender wins; the current filter's gender is used only when the
                // history has none.
                val gender = if (history.gender != null) {
                    history.gender
                } else {
                    fragment.viewModel.searchFilter.value?.gender
                }
                val base = fragment.viewModel.searchFilter.value
                // With no current filter the listener receives null, but navigation below still
                // runs.
                val newFilter = if (base == null) {
                    null
                } else {
                    val keyword = history.keyword
                    val categoryLCd = history.category?.categoryLCd
                    val categoryLName = history.category?.categoryLName
                    val categoryMCd = history.category?.categoryMCd
                    val categoryMName = history.category?.categoryMName
                    // Keyword and category fields are replaced, not merged, so a history entry
                    // without a category clears the category.
                    base.copy(
                        gender = gender,
                        keyword = keyword,
                        categoryLCd = categoryLCd,
                        categoryMCd = categoryMCd,
                        categoryLName = categoryLName,
                        categoryMName = categoryMName,
                        sizeTagList = sizeTagList,
                        fromSearchHistory = true,
                        needToApply = true,
                    )
                }
                fragment.listener?.onHistorySelected(fragment, newFilter)
                val from = fragment.viewModel.fromDestinationId.value
                // If the screen was opened from that one destination, a different screen opens;
                // otherwise the origin id is passed on to the result screen.
                if (from == null || from != 2131361925) {
                    fragment.appNavigator.navigate(2131361939, bundleOf(Pair("search_result_from", fragment.viewModel.fromDestinationId.value)))
                } else {
                    fragment.appNavigator.navigate(2131361895)
                }
            }

            26 -> (target as SearchResultFragment).navigateBack()

            27 -> {
                val binding = target as ShopSearchBarBinding
                val id = binding.shopHeader?.shop_top
                // A missing shop code becomes an empty string, so the list always has exactly one
                // entry.
                val intent = binding.shopHeader?.shopCd ?: ""
                val intents = listOf(intent)
                binding.onShopClick.invoke(id, intents)
            }

            28 -> {
                val fragment = target as ShopListFragment
                // For LUXURY the tap does nothing.
                if (fragment.viewModel.brandType != BrandType.LUXURY) {
                    val vm = fragment.viewModel
                    if (vm.isSearchMode.value == true) {
                        vm.isSearchMode.value = true
                        val binding = fragment.binding
                        // Search mode uses the live query text from the search view, not a stored
                        // keyword.
                        vm.searchShops(binding.searchView.query.toString())
                    } else {
                        val filter = vm.searchFilter
                        // Shops load only when both a filter and its gender exist.
                        if (filter != null) {
                            val gender = filter.gender
                            if (gender != null) {
                                vm.loadShops("13", gender.sex)
                            }
                        }
                    }
                }
            }

            else -> {
                val fragment = target as ShopListFragment2
                val item = fragment.viewModel.shop.value ?: return
                // Only an explicit false goes on; true or null ends the click with no callback.
                if (item.isTopShopHeader != false) return
                fragment.viewModel.shop.value?.let {
                    val callback = fragment.onItemClickListener
                    callback?.onShopClick(it)
                }
            }
        }
    }
}
