package app.base

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebView
import app.util.SnsShareIntents
import jp.co.valvilio.fashionAndroid.models.datas.SnsShareData
import jp.co.valvilio.fashionAndroid.ui.main.MainActivity
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * Receives the messages that the page's script interfaces (JsBridge, WebAppInterface) post from the
 * WebView's thread and runs them on [looper]: 0 the page's elements exist, 1 enable and 2 disable
 * pull-to-refresh (also a modal dismissed / shown), 3 show and 4 hide the bottom navigation (and the page's
 * bottom view, the tabs' room, with it), 5 share.
 */
class WebInterfaceCallbacks(
    private val webView: WebView,
    private val fragment: WebViewFragment,
    looper: Looper,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        if (!fragment.isAdded) return
        when (msg.what) {
            0 -> fragment.detailViewModel.isMagazineAvailable.value = true
            1 -> fragment.binding.lottieRefreshLayout.isEnabled = true
            2 -> fragment.binding.lottieRefreshLayout.isEnabled = false
            3 -> (fragment.activity as? MainActivity)?.let { main ->
                main.setBottomBarShown(false)
                fragment.binding.bottomView.visibility = main.bottomBar.visibility
            }
            4 -> (fragment.activity as? MainActivity)?.let { main ->
                main.setBottomBarShown(true)
                fragment.binding.bottomView.visibility = View.GONE
            }
            5 -> (msg.obj as? SnsShareData)?.let { data ->
                val intent = SnsShareIntents.buildShareIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), data)
                webView.context.startActivity(Intent.createChooser(intent, data.title))
            }
        }
    }
}
