/*
 * Maps a load state onto the fragment's views. SUCCESS, ERROR and EMPTY each show only their own
 * panel: the content, error or empty view. The loading animation plays only for LOADING, which
 * hides all three panels. A null state changes nothing.
 */
package app.shop.search

import androidx.core.view.isVisible
import app.constants.LoadState
import app.factory.hideAndResetAnimation
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment

class ViewStateUpdater(
    private val fragment: ShopListFragment
) : (LoadState?) -> Unit {

    override fun invoke(viewState: LoadState?) {
        viewState?.let {
            fragment.binding.relativeLayout.isVisible = it == LoadState.SUCCESS

            fragment.binding.commonErrorView.layout.isVisible = it == LoadState.ERROR

            fragment.binding.emptyResultView.layout.isVisible = it == LoadState.EMPTY

            if (it == LoadState.LOADING) {
                fragment.binding.lottieAnimationView.animationView.showAndPlayAnimation()
            } else {
                fragment.binding.lottieAnimationView.animationView.hideAndResetAnimation()
            }
        }
    }
}
