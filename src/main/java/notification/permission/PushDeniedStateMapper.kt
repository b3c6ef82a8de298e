package notification.permission

import jp.co.valvilio.fashionAndroid.sdk.push.PushNotificationType

class PushDeniedStateMapper(private val viewModel: NotificationSettingViewModel) : (Map<PushNotificationType, Boolean>) -> Unit {

    override fun invoke(deniedTypes: Map<PushNotificationType, Boolean>) {
        // Sets loading to true, then publishes the four denied flags derived from the one map.
        viewModel.loading.j(true)
        viewModel.marketingPushDenied.j(PushNotificationType.isMarketingPushDenied(deniedTypes))
        viewModel.restockPushDenied.j(PushNotificationType.isRestockPushDenied(deniedTypes))
        viewModel.itemPushDenied.j(PushNotificationType.isItemPushDenied(deniedTypes))
        viewModel.shopPushDenied.j(PushNotificationType.isShopPushDenied(deniedTypes))
    }
}
