/*
 * Copies load progress into the progress bar, hiding it at exactly 100 and showing it for any
 * other value; null is ignored.
 */
package ui.webview.base

import android.view.View
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

internal class ProgressListener(private val fragment: WebViewFragment) : Function1<Int?, Unit> {
    override fun invoke(progress: Int?) {
        if (progress != null) {
            fragment.binding.progressBar.apply {
                setProgress(progress)
                visibility = if (progress == 100) View.GONE else View.VISIBLE
            }
        }
    }
}
