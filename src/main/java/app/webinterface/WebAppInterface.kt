package app.webinterface

import android.annotation.SuppressLint
import android.os.Message
import android.webkit.JavascriptInterface
import app.base.WebInterfaceCallbacks
import app.logging.AppLogger
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import jp.co.valvilio.fashionAndroid.models.datas.SnsShareData

/**
 * Script calls arrive on a WebView thread. Each call only posts a message, and nothing is sent
 * when handler is null.
 */
class WebAppInterface @SuppressLint("BanHandlerMessage") constructor(
    /**
     * The handler that will respond for the message/messages
     */
    private val handler: WebInterfaceCallbacks?,
) {

    /**
     * Passes the share content from the page to the handler
     */
    @JavascriptInterface
    fun share(contentJson: String) {
        var shareData: SnsShareData? = null
        try {
            // Invalid JSON is logged, and the message still goes out with a null obj.
            shareData = Gson().fromJson(contentJson, SnsShareData::class.java)
        } catch (jse: JsonSyntaxException) {
            AppLogger.Logger2.log("ExampleShopWebInterface, share content json is invalid")
        }
        handler?.let {
            val msg = Message.obtain()
            // The handler tells calls apart by what: 5 share, 1 dismissed, 2 shown.
            msg.what = 5
            msg.obj = shareData
            it.sendMessage(msg)
        }
    }

    /**
     * Trigger when modal is dismissed.
     */
    @JavascriptInterface
    fun onModalDismiss() {
        handler?.sendEmptyMessage(1)
    }

    /**
     * Trigger when modal is shown.
     */
    @JavascriptInterface
    fun onModalShow() {
        handler?.sendEmptyMessage(2)
    }
}
