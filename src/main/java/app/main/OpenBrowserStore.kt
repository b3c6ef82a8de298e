package app.main

import app.bindingadapter.ResultUtils
import jp.co.valvilio.fashionAndroid.models.datas.OpenBrowser

/**
 * Stores the latest OpenBrowser value in ResultUtils, replacing any earlier one.
 */
object OpenBrowserStore : (OpenBrowser) -> Unit {
    override fun invoke(openBrowser: OpenBrowser) {
        ResultUtils.openBrowser = openBrowser
    }
}
