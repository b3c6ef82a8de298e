/*
 * Passes the web view's chrome events on to the callback objects it is built with: file inputs,
 * load progress, device permission requests and full-screen views, which also get the window given
 * here.
 */
package base

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.Window
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * The web view screen's chrome client: file uploads, progress, permission requests and
 * full-screen (custom) views are handed to the fragment's callbacks.
 */
class FragmentWebChromeClient(
    private val context: Context,
    private val window: Window,
    private val fileChooser: FileChooserCallback,
    private val progress: ProgressCallback,
    private val permission: PermissionCallback,
    private val customView: base.CustomViewCallback,
) : WebChromeClient() {

    /**
     * The chooser callback returns true, which tells WebView that the file callback will be
     * answered later.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams,
    ): Boolean = fileChooser(filePathCallback, fileChooserParams)

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        progress(newProgress)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        permission(request)
    }

    /**
     * Show and hide reach the same CustomViewCallback, which keeps the shown view between the two
     * calls.
     */
    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView.show(window, view, callback)
    }

    override fun onHideCustomView() {
        customView.hide(window)
    }
}
