/*
 * Two checks on rich-push intents. The first turns a media tap's PendingIntent back into its
 * Intent and hands it to RichPushActionsReceiver. The key for notification 42 must be missing from
 * CollapseKeyStore before the tap and present after it. The second sets a link button on two
 * notifications, ids 1 and 2, through a RemoteViews that records each PendingIntent. Each recorded
 * intent must keep its own link.
 */
package com.valvilio.tech.mobile.push

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews
import app.push.CollapseKeyStore
import com.valvilio.tech.mobile.push.model.richcomponent.Action
import com.valvilio.tech.mobile.push.model.richcomponent.Button
import com.valvilio.tech.mobile.push.model.richcomponent.Media
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J53: a rich-push media tap reaches the actions receiver and the open is counted once. */
@RunWith(RobolectricTestRunner::class)
class J53RichPushActionTest {
    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mediaTapReachesReceiverAndIsCounted() {
        val data = mapOf<String, Any?>("rid" to "r-42", "message" to "New arrivals")
        // 42 is the notification id, and it is also the property key checked in the store.
        val tap = RichPushComponentUtil.createMediaClickIntent(app, 42, data, Media())
        // Robolectric keeps the Intent inside the PendingIntent, so the receiver gets exactly what
        // a tap would send.
        val intent: Intent = shadowOf(tap).savedIntent
        assertNull(CollapseKeyStore(app).loadProperties().getProperty("42"))

        RichPushActionsReceiver().onReceive(app, intent)
        assertNotNull(CollapseKeyStore(app).loadProperties().getProperty("42"))
    }

    @Test
    fun linkButtonsOfTwoNotificationsKeepTheirOwnLinks() {
        val taps = ArrayList<PendingIntent>()
        // This subclass only records the PendingIntent of each button. Layout id 0 is never
        // inflated.
        val views = object : RemoteViews(app.packageName, 0) {
            override fun setOnClickPendingIntent(viewId: Int, pendingIntent: PendingIntent) {
                taps.add(pendingIntent)
            }
        }
        val key = "com.valvilio.tech.mobile.push.rich.button_01_action"
        for ((id, uri) in listOf(1 to "https://example.com/a", 2 to "https://example.com/b")) {
            val button = Button().apply { action = Action().apply { type = "link"; this.uri = uri } }
            RichPushComponentUtil.setButtonClickIntent(app, views, 0, button, key, emptyMap(), id)
        }

        // If both buttons had ended up with one PendingIntent, taps[0] would carry the second link
        // too.
        assertEquals("https://example.com/a", shadowOf(taps[0]).savedIntent.getStringExtra("link_actionuri"))
        assertEquals("https://example.com/b", shadowOf(taps[1]).savedIntent.getStringExtra("link_actionuri"))
    }
}
