package app.license

import androidx.lifecycle.Observer
import jp.co.valvilio.fashionAndroid.ui.mypage.copyright.CopyrightFragment

/** Shows the licence page's HTML in the copyright screen's web view; null leaves it as it is. */
class LicenseUpdateHandler(private val fragment: CopyrightFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value != null) {
            fragment.binding.webView.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null)
        }
    }
}
