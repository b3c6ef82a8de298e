package com.valvilio.tech.mobile.push

import android.content.Intent
import app.push.CollapseKeyStore
import com.valvilio.tech.mobile.push.model.richcomponent.Media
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
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun mediaTapReachesReceiverAndIsCounted() {
        val data = mapOf<String, Any?>("rid" to "r-42", "message" to "New arrivals")
        val tap = RichPushComponentUtil.createMediaClickIntent(app, 42, data, Media())
        val intent: Intent = shadowOf(tap).savedIntent
        assertNull(CollapseKeyStore(app).loadProperties().getProperty("42"))

        RichPushActionsReceiver().onReceive(app, intent)
        assertNotNull(CollapseKeyStore(app).loadProperties().getProperty("42"))
    }
}
