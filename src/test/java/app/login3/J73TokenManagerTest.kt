package app.login3

import android.os.Looper
import app.login.SdkComponent
import jp.co.valvilio.sdtd.user.NotLoggedInException
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration

/** J73: without a login SDK, a token request fails on the main thread and hands out no token. */
@RunWith(RobolectricTestRunner::class)
class J73TokenManagerTest {
    @Test
    fun tokenRequestWithoutLoginSdkReportsNotLoggedIn() {
        SdkComponent.instance = null
        val manager = TokenManager()
        var token: String? = null
        var error: Throwable? = null
        manager.requestAccessToken(false, { token = it }, { error = it })
        Screen.settle(step = Duration.ofMillis(10)) { error != null }
        assertTrue(error is NotLoggedInException)
        assertNull(token)
        assertNull(manager.getAccessToken())
    }
}
