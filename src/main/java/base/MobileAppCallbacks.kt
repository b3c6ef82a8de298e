package base

import jp.co.valvilio.fashionAndroid.ui.webview.WebViewFragment

/** The screen that the page's "MobileAppWebInterface" script object belongs to. */
class MobileAppCallbacks(val fragment: WebViewFragment)
