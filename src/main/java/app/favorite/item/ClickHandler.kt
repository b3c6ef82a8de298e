/*
 * Routes a view click to one screen action, chosen by an integer code fixed at construction, and
 * casts target to the class that code expects. Each branch of onClick casts target and then calls
 * that object's own methods or listeners, or writes LiveData on its view model. The handler keeps
 * no state beyond its two constructor values. Callers must pair each code with a target of the
 * matching class, because a mismatch only shows up at the cast when the click arrives, not when
 * the handler is built.
 */
package app.favorite.item

import android.app.Activity
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import app.constants.TextStyle
import app.coordinate.widget.CoordinateWidgetFragment
import app.search.SearchFilterViewModel
import app.search2.SearchSuggestionView
import app.spu.view.SpuIconHolder
import app.lornelor.SpuWidget
import app.util.isMemberContents
import app.factory.showAndPlayAnimation
import analytics2.RatTracker
import analytics2.SiteSection
import analytics2.SourceSection
import analytics2.TrackingTarget
import colorfilter.ColorFilterDialogFragment
import app.event.Event2
import app.search.result.CybeZaAdapter
import cybeza.CybeZaFragment
import cybeza.CybeZaFragment2
import fragment.ViewModelFragment
import jp.co.valvilio.fashionAndroid.models.datas.SearchFilter
import jp.co.valvilio.fashionAndroid.ui.home.coordinate.torvilix.TorviLixFragment
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.mypage.copyright.CopyrightFragment
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.first.SearchCategoryLFragment
import jp.co.valvilio.fashionAndroid.ui.search.category.second.SearchCategoryMFragment
import jp.co.valvilio.fashionAndroid.ui.search.filter.color.SearchFilterColorFragment
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultItemView as SearchItemViewHolder
import jp.co.valvilio.fashionAndroid.ui.search.result.SearchResultFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import mypage.MyPageSectionView
import notification.permission.NotificationPermissionDialog
import pricefilter.PriceFilterDialog
import sortfilter.dialog.SortFilterDialogFragment
import app.review.InAppReviewDialog

// Shared click listener; the type selects which screen's action runs on the target.
internal class ClickHandler(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    /**
     * Action codes passed as type; the values run from 0 to 24 with no repeats, and each selects
     * exactly one branch of onClick, so a new code needs a number not already used.
     */
    companion object {
        private const val CHECK_APPLICABLE_CLICK = 0
        private const val SHOW_ALL_SELECTED_SHOPS = 1
        private const val OPEN_SELECTED_SHOP = 2
        private const val DISMISS_COLOR_DIALOG = 3
        private const val CONFIRM_AND_CLOSE_SHEET = 4
        private const val HANDLE_BACK_RECOMMENDED = 5
        private const val ON_TITLE_CLICK = 6
        private const val ON_NEGATIVE_CLICK = 7
        private const val CLEAR_ALL_BRANDS = 8
        private const val HANDLE_BACK_COPYRIGHT = 9
        private const val ON_MY_PAGE_LOGIN_CLICK = 10
        private const val ON_SIGN_UP_CLICK = 11
        private const val DISMISS_WITH_CALLBACK = 12
        private const val SHOW_ANIMATION_CONTENT = 13
        private const val ITEM_CLICK = 14
        private const val ON_POINT_ICON_CLICK = 15
        private const val HANDLE_BACK_BRAND = 16
        private const val HANDLE_BACK_CATEGORY_L = 17
        private const val HANDLE_BACK_CATEGORY_M = 18
        private const val APPLY_PRICE_FILTER = 19
        private const val SELECTION_CONFIRM = 20
        private const val ON_FAVORITE_CLICK = 21
        private const val OPEN_DETAILS = 22
        private const val ON_SUGGESTION_CLICK = 23
        private const val HANDLE_BACK_SHOP_LIST = 24
    }

    /**
     * The view parameter is used only by ON_SIGN_UP_CLICK; the my-page and suggestion branches
     * declare their own local named view, which hides it.
     */
    override fun onClick(view: View) {
        when (type) {
            CHECK_APPLICABLE_CLICK -> {
                val h = target as FavoriteRegularViewHolder
                // A holder with no searchResult bound ignores the click.
                val result = h.searchResult ?: return
                // isNational is true only when productType equals the string "1"; a null
                // searchModel gives false here and null for both codes.
                h.actions.openItemDetail(
                    modelCd = result.searchModel?.modelCd,
                    productColorCd = result.searchModel?.productColorCd,
                    isNational = result.searchModel?.productType == "1",
                    isMemberContents = result.isMemberContents()
                )
            }

            SHOW_ALL_SELECTED_SHOPS -> {
                val fragment = target as CybeZaFragment2
                fragment.filterViewModel.setBackFromSearchResult(false)
                // If searchFilter is set, then filterUpdates and the bundle both receive the same
                // copied instance, so an observer and the next screen see one object.
                with(fragment.viewModel) {
                    // If searchFilter is null, filter stays null and that null is still handed to
                    // filterUpdates and put in the bundle. Otherwise the copy sets
                    // isNeedToApply so the next screen applies it again.
                    val filter = searchFilter?.copy(isNeedToApply = true)
                    val bundle = bundleOf(
                        "shop_list_from" to 2131361941,
                        "search_filter" to filter
                    )
                    filterUpdates.value = filter
                    // The navigation event is posted only after filterUpdates has been written;
                    // Event2 wraps the action id paired with the bundle.
                    navigation.value = Event2(2131361864 to bundle)
                }
            }

            OPEN_SELECTED_SHOP -> {
                val fragment = target as CybeZaFragment
                // The click does nothing when no shop is selected or no listener is attached.
                fragment.viewModel.selectedShop.value?.let {
                    fragment.onItemClickListener?.onShopClick(it)
                }
            }

            DISMISS_COLOR_DIALOG -> {
                val dialog = target as ColorFilterDialogFragment
                dialog.closeDialog(true)
            }

            CONFIRM_AND_CLOSE_SHEET -> {
                val dialog = target as SortFilterDialogFragment
                dialog.closeSortDialog(true)
            }

            HANDLE_BACK_RECOMMENDED -> {
                val fragment = target as TorviLixFragment
                fragment.handleBack()
            }

            ON_TITLE_CLICK -> {
                val fragment = target as CoordinateWidgetFragment
                // With no onCoordinateSelected callback set the click is ignored; otherwise the
                // callback receives TextStyle.TITLE.
                fragment.onCoordinateSelected?.invoke(TextStyle.TITLE)
            }

            ON_NEGATIVE_CLICK -> {
                val fragment = target as ViewModelFragment
                // Skipped when the fragment has no context; when a context exists, it is cast to
                // Activity, so the fragment must be hosted by an activity.
                fragment.context?.also {
                    val viewModel = fragment.viewModel
                    // Passes 0 as the second argument, where the my-page branch passes 1 for the
                    // same call.
                    viewModel.loginSDKManager.startLogin(it as Activity, 0)
                    viewModel.ratSDKManager.trackPageWithGender(RatTracker.PageType.SIGN_IN)
                }
            }

            CLEAR_ALL_BRANDS -> {
                val activity = target as MainActivity
                (activity.findHostChildFragment() as? BrandListFragment)?.also {
                    it.brandListViewModel.apply {
                        // Keeps only adapter items whose isOnTopOfList equals false and marks each
                        // copy unselected. For example, A(top true), B(false), C(false, selected)
                        // becomes [B, C] with both unselected.
                        setFilteredBrands(
                            it.brandAdapter.currentList
                                .filter { brand -> brand.isOnTopOfList == false }
                                .map { item -> item.copy(isSelected = false) }
                                .toCollection(ArrayList())
                        )
                        // Clearing the map together with the rebuilt list leaves no brand selected
                        // in either place.
                        selectedBrands.value = emptyMap()
                    }
                }
            }

            HANDLE_BACK_COPYRIGHT -> {
                val fragment = target as CopyrightFragment
                fragment.handleBack()
            }

            ON_MY_PAGE_LOGIN_CLICK -> {
                val view = target as MyPageSectionView
                // view.context is cast to Activity, so the section must be inflated with an
                // activity context.
                view.loginSDKManager.startLogin(view.context as Activity, 1)
                view.ratSDKManager.trackPageWithGender(RatTracker.PageType.SIGN_IN)
            }

            ON_SIGN_UP_CLICK -> {
                // The cast checks only that target is a one-argument function; the View parameter
                // type is erased at runtime.
                val cb = target as (View) -> Unit
                cb(view)
            }

            DISMISS_WITH_CALLBACK -> {
                val dialog = target as NotificationPermissionDialog
                // The listener, if any, gets the dialog itself before it is dismissed; with no
                // listener the dialog is only dismissed.
                dialog.onPositiveListener?.onResult(dialog)
                dialog.dismiss()
            }

            SHOW_ANIMATION_CONTENT -> {
                val fragment = target as NotificationSettingFragment
                fragment.binding.lottieAnimationView.animationView.showAndPlayAnimation()
                // Item clicks are turned off after the animation starts and before submitDenyTypes
                // is called.
                fragment.setItemsClickable(false)
                fragment.submitDenyTypes()
            }

            ITEM_CLICK -> {
                val holder = target as SpuWidget
                // No listener means no action.
                holder.listener?.onItemClick()
            }

            ON_POINT_ICON_CLICK -> {
                val holder = target as SpuIconHolder
                // The listener is read from the holder's view model, so a null listener there
                // makes the click a no-op.
                holder.viewModel.listener?.openPointInfo()
            }

            HANDLE_BACK_BRAND -> {
                val fragment = target as BrandListFragment
                fragment.handleBack()
            }

            HANDLE_BACK_CATEGORY_L -> {
                val fragment = target as SearchCategoryLFragment
                fragment.handleBack()
            }

            HANDLE_BACK_CATEGORY_M -> {
                val fragment = target as SearchCategoryMFragment
                fragment.handleBack()
            }

            APPLY_PRICE_FILTER -> {
                val dialog = target as PriceFilterDialog
                val filterViewModel = dialog.searchViewModel
                // The applied flag is set first. The parent is re-initialized only when it is a
                // SearchResultFragment, and the dialog then closes through handleBack in every
                // case.
                filterViewModel.isFilterApplied = true
                (dialog.parentFragment as? SearchResultFragment)?.onInitialize()
                dialog.handleBack()
            }

            SELECTION_CONFIRM -> {
                val fragment = target as SearchFilterColorFragment
                val filter = fragment.viewModel.buildSearchFilter()

                // The filter built from the color selection travels under the search_filter key of
                // the navigation arguments.
                fragment.deepLinkNavigator.navigate(
                    action = 2131361911,
                    args = bundleOf("search_filter" to filter)
                )
            }

            ON_FAVORITE_CLICK -> {
                val adapter = target as CybeZaAdapter
                // While the adapter is in its selected state the favorite click is ignored.
                if (!adapter.selected) {
                    adapter.onFavoriteClick()
                }
            }

            OPEN_DETAILS -> {
                val holder = target as SearchItemViewHolder
                // No-op when searchItem holds no value or no listener is set; the listener
                // receives the holder along with the item.
                holder.searchItem.value?.also {
                    holder.onItemClickListener?.onItemClick(holder, it)
                }
            }

            ON_SUGGESTION_CLICK -> {
                val view = target as SearchSuggestionView
                view.viewModel.run {
                    // Needs both a suggestion and a non-null term. newFilter is null when the view
                    // model has no filter, and that null still reaches the listener. Given filter
                    // freeWord "x" and term "shirt", the copy has freeWord "shirt" and the item's
                    // category codes and names, even null ones.
                    suggestionLiveData.value?.also { item ->
                        item.term?.also { term ->
                            val newFilter = filter?.copy(
                                freeWord = term,
                                categoryLCd = item.categoryLCd,
                                categoryMCd = item.categoryMCd,
                                categoryLName = item.categoryLName,
                                categoryMName = item.categoryMName
                            )
                            listener?.onSuggestionSelected(newFilter, item, position)
                            // resultCountLiveData receives selectedId only after the listener has
                            // been notified.
                            resultCountLiveData.value = selectedId
                        }
                    }
                }
            }

            HANDLE_BACK_SHOP_LIST -> {
                (target as ShopListFragment).handleBack()
            }

            else -> {
                // Any type not matched above lands here, so a code outside 0 to 24 acts as closing
                // the review dialog.
                val dialog = target as InAppReviewDialog
                (dialog.tracker.value as RatTracker).trackElementClick(
                    TrackingTarget.REVIEW_CLOSE_TAP,
                    SiteSection.IN_APP_REVIEW,
                    SourceSection.RBA_MEMBER_SERVICE
                )
                // The close tap is tracked before dismissal; tracker.value is cast to RatTracker,
                // so it must hold one.
                dialog.dismiss()
            }
        }
    }
}
