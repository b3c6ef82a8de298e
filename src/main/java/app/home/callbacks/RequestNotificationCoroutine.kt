/*
 * Fetches notification info for the given type, always passing 800 as notificationItemId.
 */
package app.home.callbacks

import com.valvilio.ecma.openapi.fashion.models.NotificationInfoMainResponse

suspend fun HomeViewModel.requestNotificationCoroutine(notificationType: String) : NotificationInfoMainResponse {
    return homeRepository.getNotificationInfo(notificationType, 800)
}
