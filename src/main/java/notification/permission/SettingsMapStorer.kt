/*
 * Completion action that posts true to loading and then stores the map given at construction as
 * the global push permissions in PushOptOutStore.
 */
package notification.permission

import app.push2.ConsentChoice
import app.session.PushOptOutStore

class SettingsMapStorer(private val viewModel: NotificationSettingViewModel, map: LinkedHashMap<String, ConsentChoice>) : () -> Unit {

    private val map: Map<String, ConsentChoice> = map

    override fun invoke() {
        viewModel.loading.postValue(true)
        PushOptOutStore.pushPermissions = map
    }
}
