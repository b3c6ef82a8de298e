/*
 * Checks the force-update gate: a remote config template sets the lowest supported build, and a
 * plain activity is resumed under the app so that the app can react. The value 682 opens nothing
 * and 683 opens ForceUpdateActivity, so the app's own build number falls between the two. The test
 * then drives that screen's button and back key.
 */
package jp.co.valvilio.fashionAndroid.ui.forceupdate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J07: a lowest supported build above this one opens the force-update screen, whose button opens the store. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J07ForceUpdateScreenTest {

    @Test
    fun newerLowestBuildOpensTheUpdateScreen() {
        try {
            // At 682 the gate stays closed, so the first resume must start no activity.
            FirebaseRemoteConfig.publishTemplate(mapOf("lowest_build_number" to "682"))
            val current = Robolectric.buildActivity(Activity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(shadowOf(current.get()).nextStartedActivity)

            FirebaseRemoteConfig.publishTemplate(mapOf("lowest_build_number" to "683"))
            // The new template takes effect only on the next resume, so a pause and resume is what
            // makes the app read 683.
            current.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(current.get()).nextStartedActivity
            assertEquals(ForceUpdateActivity::class.java.name, next.component?.className)

            // The screen is built from the very intent the app started, so it carries that
            // intent's extras.
            val screen = Robolectric.buildActivity(ForceUpdateActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // resuming the update screen itself opens nothing more
            assertNull(shadowOf(screen).nextStartedActivity)
            val button = screen.findViewById<Button>(R.id.button)!!
            assertEquals("Update the app", button.text.toString())
            button.performClick()
            val store = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("https://play.google.com/store/apps/details?id=${screen.packageName}", store.dataString)
            // Back finishes the update screen instead of returning to the app it blocks.
            screen.onBackPressed()
            assertTrue(screen.isFinishing)
        } finally {
            // This runs even when an assertion fails, so no later test starts with a lowest build
            // set.
            FirebaseRemoteConfig.publishTemplate(emptyMap())
        }
    }
}
