package app.click

import android.view.View
import app.addon.RecommendationView
import app.constants.BrandFilter
import app.curation.CurationView
import app.search.result.CybeZaAdapter
import app.coordinate.CoordinateView
import app.factory.showAndPlayAnimation
import cybeza.CybeZaFragment2
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment
import jp.co.valvilio.fashionAndroid.ui.mypage.permission.NotificationSettingFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import notification.permission.NotificationPermissionDialog
import pricefilter.PriceFilterDialog

/**
 * Click listener shared by several screens: [kind] names the click and [target] the screen or view
 * it acts on (the same kind number serves different targets, so the target's type picks the
 * action). A click whose pair has no action here does nothing.
 */
class ClickRouter(private val kind: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(view: View) {
        when (target) {
            // The favourite shop lists' retry buttons reload the list.
            is CybeZaListFragment -> if (kind == 3) target.onUserVisibilityChanged(true)
            is CybeZaFragment2 -> if (kind == 5) target.onUserVisibilityChanged(true)
            // A coordinate tile hands its coordinate and position to the screen that shows it.
            is CoordinateView -> if (kind == 7) {
                val viewModel = target.viewModel
                viewModel.coordinate?.let { coordinate ->
                    viewModel.coordinateIndex?.let { index -> viewModel.onCoordinateSelected?.invoke(coordinate, index, -1) }
                }
            }
            // The my-page toolbar's navigation button goes back.
            is MyPageFragment -> if (kind == 15) target.handleBack()
            // The permission dialog's close button reports the refusal, then closes.
            is NotificationPermissionDialog -> if (kind == 17) {
                target.onNegativeListener?.onResult(target)
                target.dismiss()
            }
            // The notification switch: the loading animation plays, the switches lock and the
            // refused notification types are sent.
            is NotificationSettingFragment -> if (kind == 18) {
                target.binding.lottieAnimationView.animationView.showAndPlayAnimation()
                target.setItemsClickable(false)
                target.submitDenyTypes()
            }
            // The price sheet's clear text: no bounds, and the labels and thumbs at the slider's ends.
            is PriceFilterDialog -> if (kind == 24) {
                val viewModel = target.priceViewModel
                viewModel.filter = viewModel.filter?.copy(fixedPriceLower = null, fixedPriceUpper = null)
                viewModel.resetLabels.value = true
            }
            // A curation's title opens its search results; a carousel's title its items' search.
            is CurationView -> if (kind == 12) target.onCurationIndexChanged(target.curationIndex)
            is RecommendationView -> if (kind == 13) target.onSetHomeItemSearchResult(null)
            // A favourite shop row opens the shop.
            is CybeZaAdapter -> if (kind == 28) target.onShopClick()
            // The shop list's luxury button: loads the luxury brands unless they already show.
            is ShopListFragment -> if (kind == 28) {
                val viewModel = target.shopListViewModel
                if (viewModel.brandFilter == BrandFilter.LUXURY) return
                if (viewModel.luxuryLoadedLiveData.value == true) {
                    viewModel.luxuryLoadedLiveData.value = true
                } else {
                    viewModel.searchFilter?.gender?.let { viewModel.loadBrandList("13", it.sex) }
                }
            }
        }
    }
}
