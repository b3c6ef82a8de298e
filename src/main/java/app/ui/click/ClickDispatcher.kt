package app.ui.click

import app.spu.view.SpuExpandHolder
import app.bindingadapter.ResultUtils
import app.favorite.item.FavoriteItemRowHolder
import app.favorite.item.FavoriteItemViewHolder2
import app.favorite.item.FavoriteRegularViewHolder
import colorfilter.ColorFilterDialogFragment
import coordinate.filter.CoordinateFilter
import coordinate.filter.CoordinateFilterViewModel
import app.colorfilter.ColorFilterViewModel
import pricefilter.PriceFilterDialog
import app.search.result.BrandTopAdapter
import app.coordinate.widget.FilterChipView
import app.coordinate.widget.CoordinateWidgetFragment
import app.categorylogo.CuratedCategoryView
import app.inappmessage.ui.InAppMessageView
import app.factory.openPlayStore
import app.factory.openUrl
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
import shoplist.ShopListFragment2
import sortfilter.dialog.SortFilterDialogFragment
import ui.memberpoints.MemberPointView
import mypage.MyPageView
import app.constants.MyPageMenuItem
import app.notify.RoutePage
import jp.co.valvilio.fashionAndroid.R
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
import androidx.lifecycle.ViewModelProvider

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
                // The context itself is used when it is an Activity; otherwise the base context of
                // the wrapper is checked, and if that is not an Activity the click does nothing.
                if (context2 is ContextWrapper) {
                    val baseContext = context2.getBaseContext()
                    val activity = context2 as? Activity ?: baseContext as? Activity ?: return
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
                fragment.handleBack()
            }

            // 4: FavoriteItemRowHolder sets its heart click itself (onToggleFavoriteClick); no caller passes 4.

            // 5: FavoriteItemViewHolder2 sets its heart click itself (onFavoriteToggled); no caller passes 5.

            // 6: FavoriteRegularViewHolder sets its row clicks itself (onItemSelected); no caller passes 6.

            7 -> {
                val fragment = target as ColorFilterDialogFragment
                // The dialog's own view models: its colour view model (in the dialog's store, made
                // by the time its apply row shows) and the activity's outfit filter.
                val colorViewModel = ViewModelProvider(fragment).get(ColorFilterViewModel::class.java)
                val coordinateViewModel = ViewModelProvider(fragment.requireActivity()).get(CoordinateFilterViewModel::class.java)
                // The caller name is compared as a string: from the search result screen the whole
                // filter goes to the shared view model marked needToApply; from anywhere else only
                // the local color state changes.
                if (colorViewModel.selectedColorId == "SearchResultFragment") {
                    val filter = colorViewModel.buildSearchFilter()
                    // A null filter is still posted, which clears the shared filter.
                    filter?.isNeedToApply = true
                    (fragment.sharedViewModel.searchFilterLiveData as MutableLiveData<SearchFilter?>).value = filter
                } else {
                    val colors = colorViewModel.findSelectedColorIds()
                    val vm = coordinateViewModel
                    vm.isColorDirty = true
                    val paging = vm.filterStateLiveData.value
                    // With no state yet, a fresh one is used so the selection is still stored;
                    // page goes back to 1 because the selection changed.
                    val c = paging ?: CoordinateFilter()
                    vm.filterState.value = c.copy(colorIds = colors, page = 1)
                }
                // The dialog closes in both branches.
                fragment.closeDialog(false)
            }

            8 -> {
                val activity = target as ForceUpdateActivity
                activity.openPlayStore()
            }

            9 -> (target as HomeFragment).reload(false)

            10 -> (target as FilterChipView).selectFilterListener?.onFiltersCleared()

            // 11: CoordinateWidgetFragment sets its see-more clicks itself; no caller passes 11.

            12 -> {
                val view = target as InAppMessageView
                // Without a URL nothing opens and nothing is tracked.
                val path = view.viewModel.alertUrl.value ?: return
                view.context?.let { it.openUrl(path) }
                val vm = view.viewModel
                // The event is sent even when there is no context to open the URL.
                vm.ratSDKManager.trackTargetElement(
                    TrackingEvent.ALERT_MESSAGE_TAP,
                    TrackingPage.APP_TOP_WITH_AB_TEST,
                    TrackingPageType.RBA_TOP_WITH_AB_TEST,
                    pageParams = AppHelpers.singletonMap(TrackingParam.URL, path)
                )
            }

            // 13: CuratedCategoryView sets its title click itself; no caller passes 13.

            14 -> {
                val view = target as MemberPointView
                view.appNavigator.navigate(2131361871)
            }

            15 -> {
                val activity = target as MainActivity
                val current = activity.currentFragment
                // The tap is ignored unless the search result screen is showing.
                if (current is SearchResultFragment) {
                    val result = current
                    val chip = SortFilterDialogFragment()
                    val bundle = bundleOf(
                        Pair("search_filter", result.filterViewModel.searchFilterLiveData.value),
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
                // The row's menu item picks its page; a row with a url opens it in the web view.
                val item = view.viewModel.itemState.value
                when (item) {
                    MyPageMenuItem.LOGOUT -> ContextCompat.startActivity(view.context, Intent(view.context, LogoutActivityCompat::class.java), null)
                    MyPageMenuItem.NOTIFICATION_SETTING -> RoutePage.showNotificationSettings(view)
                    MyPageMenuItem.COPYRIGHT -> view.appNavigator.navigate(R.id.copyrightFragment)
                    else -> item?.url?.let { view.appNavigator.openWebUrl(it) }
                }
            }

            // 17: MyPageFooterView sets its text clicks itself; no caller passes 17.

            // 18: SpuExpandHolder sets its clicks itself; no caller passes 18.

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
                val fragment = target as PriceFilterDialog
                // A missing filter posts null, which clears the shared filter before going back.
                val filter = fragment.priceViewModel.filter?.copy(isNeedToApply = true)
                (fragment.searchViewModel.searchFilterLiveData as MutableLiveData<SearchFilter?>).value = filter
                fragment.handleBack()
            }

            22 -> (target as SearchFilterColorFragment).navigateBack()

            // 23: SearchFilterSaleView sets its click itself; no caller passes 23.

            // 24: SearchFilterSizeFragment sets its clear click itself (filterViewModel.clearAll); no caller passes 24.

            // 25: SearchHistoryFragment sets its row clicks itself; no caller passes 25.

            26 -> (target as SearchResultFragment).navigateBack()

            27 -> {
                val adapter = target as BrandTopAdapter
                val id = adapter.headerTop?.shop_top
                // A missing shop code becomes an empty string, so the list always has exactly one
                // entry.
                val intent = adapter.headerTop?.shopCd ?: ""
                val intents = listOf(intent)
                // A missing shop_top is passed on as an empty string (the callback takes non-null).
                adapter.onClickCallback.invoke(id ?: "", intents)
            }

            // 28: ShopListFragment takes its retry through app.ui.callbacks.ClickDispatcher; no caller passes 28.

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
