/*
 * Turns a map from push type to denied flag into the view model's four denied LiveData values,
 * using each category's check on PushNotificationType. It posts true to loading first.
 */
package notification.permission

import jp.co.valvilio.fashionAndroid.sdk.push.PushType as PushNotificationType

class PushDeniedStateMapper(private val viewModel: NotificationSettingViewModel) : (Map<PushNotificationType, Boolean>) -> Unit {

    override fun invoke(deniedTypes: Map<PushNotificationType, Boolean>) {
        viewModel.loading.postValue(true)
        // postValue delivers on the main thread later, so observers see these values only after
        // invoke returns.
        viewModel.marketingPushDenied.postValue(PushNotificationType.isMarketingPushDenied(deniedTypes))
        viewModel.restockPushDenied.postValue(PushNotificationType.isRestockPushDenied(deniedTypes))
        viewModel.itemPushDenied.postValue(PushNotificationType.isItemPushDenied(deniedTypes))
        viewModel.shopPushDenied.postValue(PushNotificationType.isShopPushDenied(deniedTypes))
    }
}
