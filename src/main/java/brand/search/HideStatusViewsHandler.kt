package brand.search

import androidx.core.view.isGone
import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * Hides rootLayout, the error view and the empty view, then shows and plays the Lottie
 * animation.
 */
internal class HideStatusViewsHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(shouldHideStatusView: Boolean) {
        fragment.binding.run {
            rootLayout.isGone = true
            includedA.layout.isGone = true
            includedB.layout.isGone = true
            includedC.animationView.showAndPlayAnimation()
        }
    }
}
