package jp.co.valvilio.fashionAndroid.sdk.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A push the user opened: the page it links to, its request id and its push type.
 */
@Parcelize
data class PushNotification(
    val messageUrl: String? = null,
    val rid: String? = null,
    val pushType: String? = null,
) : Parcelable {
    /** A restock push opens the home screen with the restock flag instead of its link. */
    val isRestock: Boolean
        get() = PushType.getPushType(pushType) == PushType.Restock
}
