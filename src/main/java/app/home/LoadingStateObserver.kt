/*
 * For a non-null flag, true shows the scroll content and hides the error view, and false does the
 * reverse; both reset the refresh layout and hide the loading animation. Null changes nothing.
 */
package app.home

import android.view.View
import app.factory.hideAndResetAnimation

/** Loading状態の変化を監視して表示を切り替える処理 */
public class LoadingStateObserver(
    private val fragment: TopFragment
) : (Boolean?) -> Unit {

    /** 読み込みに成功したか否かでコンテンツとエラーの表示を切り替える */
    override fun invoke(result: Boolean?) {
        val isLoading = result ?: return

        fragment.binding.apply {
            nestedScrollView.visibility =
                if (isLoading) View.VISIBLE else View.GONE
            commonErrorView.layout.visibility =
                if (isLoading) View.GONE else View.VISIBLE
            refreshLayout.reset()
            lottieAnimationView.layout.visibility = View.GONE
        }
    }
}
