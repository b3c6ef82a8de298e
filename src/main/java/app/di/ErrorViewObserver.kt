/*
 * Reacts to a fragment's error stream: for a non-null throwable it makes the common error view
 * visible, passes the error to AppHelper for display in that layout, and stops the loading
 * animation.
 */
package app.di

import android.content.Context
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import app.support.AppHelper

import com.airbnb.lottie.LottieAnimationView

import app.factory.hideAndResetAnimation

import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

class ErrorViewObserver(val fragment: CybeZaListFragment) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        // A null emission leaves the screen unchanged.
        if (e != null) {
            val binding = fragment.binding
            val errorView: View = binding.commonErrorView.layout
            // 0 is View.VISIBLE.
            errorView.visibility = 0
            val context: Context? = fragment.context
            val latestBinding = fragment.binding
            val errorLayout: LinearLayoutCompat = latestBinding.commonErrorView.layout
            AppHelper.showThrowableError(context, errorLayout, e)

            val finalBinding = fragment.binding
            val animationView: LottieAnimationView = finalBinding.lottieAnimationView.animationView
            animationView.hideAndResetAnimation()
        }
    }
}
