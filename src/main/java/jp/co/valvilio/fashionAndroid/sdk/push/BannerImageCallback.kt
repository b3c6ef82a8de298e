/*
 * Continues building a rich push once the banner image download finishes: invoke passes the
 * received bitmap, which may be null, together with the stored payload pieces to makeRemoteView.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.content.Context
import android.graphics.Bitmap
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Banner
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Extended

internal class BannerImageCallback(
    private val context: Context,
    private val banner: Banner?,
    private val extended: Extended?,
    private val channelId: String?,
    private val rid: String?,
    private val messageUrl: String?
) : Function1<Bitmap?, Unit> {

    override fun invoke(bitmap: Bitmap?) {
        RichPushNotificationHelper.makeRemoteView(context, bitmap, banner, extended, channelId, rid, messageUrl)
    }
}
