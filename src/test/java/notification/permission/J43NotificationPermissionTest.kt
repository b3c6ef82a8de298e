/*
 * Logs a member in through the login SDK against a SignInServer over TLS. It then shows a
 * NotificationPermissionDialog in a resumed AppCompatActivity, with the positive listener
 * forwarding to a PermissionRequestAction. Tapping the dialog's button must request
 * POST_NOTIFICATIONS through the registered launcher, set a preference flag, and dismiss the
 * dialog. The server is stopped in the finally block even if an assertion fails.
 */
package notification.permission

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.di2.AppComponent2
import app.login.SdkComponent
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.signin.SignInServer
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.start.Screen
import java.time.Duration

/**
 * J43: a logged-in user's tap on the permission prompt's button asks the system for
 * POST_NOTIFICATIONS, records that it was asked, and closes the prompt.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J43NotificationPermissionTest {

    @Test
    fun allowAsksForThePermissionAndRecordsIt() {
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            // the login SDK refuses the main thread
            val login = Executors.newSingleThreadExecutor().submit(Callable { SdkComponent.instance.loginService.login("member1", "secret-1") })
            // Polls in 10 ms steps until the background login is done.
            Screen.settle(step = Duration.ofMillis(10)) { login.isDone }
            // get() rethrows any failure from the login here, before the rest of the test relies
            // on the logged-in state.
            login.get()
            val deps = (FashionApp.appComponent as AppComponent2).notificationPermissionDeps()
            val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
            val activity = controller.get()
            // The launcher is registered after create() but before start(). AndroidX refuses
            // registration once the lifecycle has reached STARTED, so this order is required.
            val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
            controller.start().resume()

            val prompt = NotificationPermissionDialog(activity, 0)
            prompt.onPositiveListener = ForwardingResultListener(PermissionRequestAction(deps, launcher, activity, null))
            prompt.show()
            prompt.findViewById<View>(R.id.dialog_button)!!.performClick()
            // Runs the work the click posted to the main looper before the assertions read its
            // effects.
            shadowOf(Looper.getMainLooper()).idle()

            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions)
            // The default of false means the check fails if the flag was never written.
            assertTrue(deps.sharedPreferences.getBoolean("key_os_permission_notification", false))
            assertFalse(prompt.isShowing)
        } finally {
            signIn.stop()
        }
    }
}
