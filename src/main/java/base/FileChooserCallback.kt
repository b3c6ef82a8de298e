package base

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/**
 * A page's file input: the fragment keeps the page's callback and opens the system picker; the
 * picked files (or none) go back to the page from the fragment's result.
 */
class FileChooserCallback(private val fragment: WebViewFragment) :
    (ValueCallback<Array<Uri>>, WebChromeClient.FileChooserParams) -> Boolean {
    override fun invoke(callback: ValueCallback<Array<Uri>>, params: WebChromeClient.FileChooserParams): Boolean {
        fragment.filePathCallback?.onReceiveValue(null)
        fragment.filePathCallback = callback
        fragment.filePickerLauncher.launch(params.createIntent())
        return true
    }
}
