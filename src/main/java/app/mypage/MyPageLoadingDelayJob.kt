/*
 * Waits one second, then hides and resets the loading animation and shows the refresh layout
 * again. It must be called from a coroutine.
 */
package app.mypage

import android.view.View.VISIBLE

import kotlinx.coroutines.delay

import app.factory.hideAndResetAnimation
import jp.co.valvilio.fashionAndroid.ui.mypage.MyPageFragment

suspend fun MyPageFragment.myPageLoadingDelayJob() {
    delay(1000L)
    binding.lottieAnimationView.animationView.hideAndResetAnimation()
    binding.lottieRefreshLayout.visibility = VISIBLE
}
