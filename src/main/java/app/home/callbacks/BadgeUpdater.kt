/*
 * Callback that stores a notification response's badge in the target's pageIndex, or null when any
 * nested part is missing.
 */
package app.home.callbacks

import com.valvilio.ecma.openapi.fashion.models.NotificationInfoMainResponse

class BadgeUpdater(val target: HomeViewModel) :
	(NotificationInfoMainResponse) -> Unit {
	override fun invoke(result: NotificationInfoMainResponse) {
		target.pageIndex.value =
			result.body?.notificationInfo?.data?.badge
	}
}
