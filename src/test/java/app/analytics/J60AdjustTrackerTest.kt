package app.analytics

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import app.login.SdkComponent
import com.adjust.sdk.ActivityKind
import com.adjust.sdk.ActivityPackage
import com.adjust.sdk.Util
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import stubs.signin.SignInServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration

/** J60: FashionApp starts Adjust and a login's easy id reaches it as the login event, kept in the SDK's package queue. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class, shadows = [J60AdjustTrackerTest.InternetGranted::class])
class J60AdjustTrackerTest {
    /** Android grants the manifest's INTERNET permission at install, which Adjust checks at start; Robolectric grants none. */
    @Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
    class InternetGranted : ShadowContextImpl() {
        @Implementation
        override fun checkCallingOrSelfPermission(permission: String): Int =
            if (permission == Manifest.permission.INTERNET) PackageManager.PERMISSION_GRANTED else super.checkCallingOrSelfPermission(permission)
    }

    private val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()

    @After
    fun tearDown() = signIn.stop()

    private fun queuedEvents(): List<ActivityPackage> =
        Util.readObject(RuntimeEnvironment.getApplication(), "AdjustIoPackageQueue", "Package queue", List::class.java)
            .orEmpty().filterIsInstance<ActivityPackage>().filter { it.activityKind == ActivityKind.EVENT }

    @Test
    fun loginIsTrackedAsTheAdjustLoginEvent() {
        // the login SDK refuses the main thread: it logs in on a worker while the main looper turns
        val login = Executors.newSingleThreadExecutor().submit { SdkComponent.instance.loginService.login("member1", "secret-1") }
        Screen.settle(step = Duration.ofMillis(10)) { login.isDone && queuedEvents().isNotEmpty() }
        login.get()

        val event = queuedEvents().single().parameters
        assertEquals(AdjustTracker.EventToken.LOGIN_COMPLETED.token, event["event_token"])
        assertEquals("easy-" + "member1".hashCode().toUInt(), JSONObject(event["callback_params"]!!).getString("userid"))
    }
}
