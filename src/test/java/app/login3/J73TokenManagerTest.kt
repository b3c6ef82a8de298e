/*
 * Holds two Robolectric tests. The first clears the SDK component and checks that a token request
 * fails with NotLoggedInException, gives no token and leaves the manager without an access token.
 * The second checks that a diagnostic report, sent as a local broadcast, carries the exception's
 * whole text, compressed and encoded.
 */
package app.login3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.support2.DiagnosticReporter
import app.login.SdkComponent
import jp.co.valvilio.sdtd.user.NotLoggedInException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration
import java.security.GeneralSecurityException
import java.util.zip.InflaterInputStream

/** J73: without a login SDK, a token request fails on the main thread and hands out no token. */
@RunWith(RobolectricTestRunner::class)
class J73TokenManagerTest {
    @Test
    fun tokenRequestWithoutLoginSdkReportsNotLoggedIn() {
        // With no SDK instance the manager has nothing to ask for a token, so the request must
        // take its error path.
        SdkComponent.instance = null
        val manager = TokenManager()
        var token: String? = null
        var error: Throwable? = null
        manager.requestAccessToken(false, { token = it }, { error = it })
        // The error comes through a callback, so the test polls every 10 ms until it is set
        // instead of asserting at once.
        Screen.settle(step = Duration.ofMillis(10)) { error != null }
        assertTrue(error is NotLoggedInException)
        assertNull(token)
        assertNull(manager.getAccessToken())
    }

    @Test
    fun diagnosticReportHoldsTheWholeTrace() {
        val app = RuntimeEnvironment.getApplication()
        var data: Map<*, *>? = null
        // The receiver listens for the analytics event action and keeps the extras map that the
        // report carries.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { data = intent.getSerializableExtra("event-data") as Map<*, *> }
        }, IntentFilter("jp.co.valvilio.sdtd.analytics.ExternalEvent"))
        // An empty stack trace makes the expected trace just the exception's toString and a
        // newline, so the decoded report can be compared exactly.
        val e = GeneralSecurityException("Signature does not match").apply { stackTrace = emptyArray() }

        DiagnosticReporter.sendReport(app, "store.get()", null, e)
        // Local broadcasts are delivered on the main looper, and idling it runs the receiver
        // before data is read.
        shadowOf(Looper.getMainLooper()).idle()

        // the report is the trace, deflated and in URL-safe Base64; it reads back whole
        val report = Base64.decode(data!!["report"] as String, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        assertEquals("$e\n", InflaterInputStream(report.inputStream()).readBytes().toString(Charsets.UTF_8))
    }
}
