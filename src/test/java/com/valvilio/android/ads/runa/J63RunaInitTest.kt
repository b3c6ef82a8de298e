package com.valvilio.android.ads.runa

import com.valvilio.android.ads.core.util.Env
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class J63RunaInitTest {

    @Test
    fun initCollectsTheEnvironment() {
        val context = RuntimeEnvironment.getApplication()

        Runa.init(context)

        val data = Env.data
        assertEquals(context.packageName, data.packageName)
        assertTrue(data.displayWidth > 0f && data.displayHeight > 0f)
        assertTrue(data.density > 0f)
        // On the UI thread the user agent is read at once, and the device type follows it.
        assertTrue(data.isUserAgentUpdated)
        assertEquals(Env.DeviceType.PHONE, data.deviceType)
    }
}
