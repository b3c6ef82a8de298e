/*
 * true shows the loading animation and hides the refresh layout. false or null starts the delayed
 * restore instead.
 */
package app.mypage

import android.view.View.INVISIBLE

import kotlinx.coroutines.launch

import androidx.lifecycle.lifecycleScope

import app.factory.showAndPlayAnimation
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

class MyPageLoadingObserver(private val fragment: MyPageFragment): (Boolean?) -> Unit {
    override fun invoke(isLoading: Boolean?) {
        if (isLoading == true) {
            fragment.binding.lottieAnimationView.animationView.showAndPlayAnimation()
            fragment.binding.lottieRefreshLayout.visibility = INVISIBLE
        } else {
            // This runs in lifecycleScope, so it is cancelled if the fragment's lifecycle ends
            // during the one-second wait.
            fragment.lifecycleScope.launch { fragment.myPageLoadingDelayJob() }
        }
    }
}
