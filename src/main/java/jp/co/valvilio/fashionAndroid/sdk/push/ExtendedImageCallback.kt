/*
 * Finishes a rich push once the expanded image download finishes: invoke builds the expanded view
 * from the bitmap, which may be null, and posts it with the banner view and tap intent that
 * makeRemoteView prepared earlier.
 */
package jp.co.valvilio.fashionAndroid.sdk.push

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import jp.co.valvilio.fashionAndroid.sdk.push.richpush.Extended

internal class ExtendedImageCallback(
    private val context: Context,
    private val extended: Extended?,
    private val channelId: String?,
    private val rid: String?,
    private val pendingIntent: PendingIntent,
    private val bannerRemoteView: RemoteViews
) : Function1<Bitmap?, Unit> {

    override fun invoke(bitmap: Bitmap?) {
        val extendedRemoteView = RichPushNotificationHelper.makeExtendedRemoteView(context, bitmap, extended)
        RichPushNotificationHelper.buildRichPushNotification(context, channelId, rid, pendingIntent, bannerRemoteView, extendedRemoteView)
    }
}
