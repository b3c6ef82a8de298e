package app.main

import app.bindingadapter.AppConfig
import app.event.Event2 as Event
import jp.co.valvilio.fashionAndroid.models.datas.CommonSetting

/**
 * Callback invoked with a fetched [CommonSetting].
 *
 * Stores it in [AppConfig] and posts an event on [MainViewModel.commonSettingLiveData].
 */
class CommonSettingHandler(
    private val viewModel: MainViewModel
) : (CommonSetting) -> Unit {

    override fun invoke(commonSetting: CommonSetting) {
        // The setting is stored before the event is sent, so observers reading AppConfig see the
        // new value.
        AppConfig.commonSetting = commonSetting
        viewModel.commonSettingLiveData.value = Event(Unit)
    }
}
