package brand.search

import androidx.core.view.isVisible
import app.factory.hideAndResetAnimation
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment

/**
 * While loading, rootLayout shows and the error view hides, and the reverse afterwards. Lottie
 * is hidden both times.
 */
internal class LoadingStateHandler(val fragment: BrandListFragment) : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        fragment.binding.run {
            rootLayout.isVisible = isLoading
            includedA.layout.isVisible = !isLoading
            includedC.animationView.hideAndResetAnimation()
        }
    }
}
