/*
 * Stores a loaded common setting globally and copies its first entry's magazine URL into the view
 * model, marking the magazine available only when that URL is non-empty.
 */
package ui.webview.base

import app.bindingadapter.AppConfig
import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting

internal class CommonSettingLoadedHandler (private val viewModel: WebViewViewModel) : (CommonSetting) -> Unit {
    override fun invoke(commonSetting: CommonSetting) {
        AppConfig.commonSetting = commonSetting
        viewModel.magazineUrl = commonSetting.setting?.firstOrNull()?.magazine_url ?: ""
        viewModel.isMagazineAvailable.value = (AppConfig.commonSetting?.setting?.firstOrNull()?.magazine_url ?: "").isNotEmpty()
    }
}
