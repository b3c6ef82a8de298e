package jp.co.valvilio.fashionAndroid.ui.mypage.permission

import android.content.Context
import android.os.Looper
import app.push.FirebasePushManager
import app.push.TokenSuccessListener
import com.google.gson.Gson
import com.valvilio.tech.mobile.push.PushManager
import jp.co.valvilio.api.rae.engine.model.GrantType
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.models.datas.AccessToken
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.push.PushPlatformServer
import jp.co.valvilio.fashionAndroid.start.Screen.await

/**
 * J42: the settings screen, opened from the main screen, shows the push platform's settings for
 * this device on its switches, and a switch turned off reaches the platform.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J42NotificationSettingTest {

    @Test
    fun switchesShowThePlatformsSettingsAndATurnedOffOneReachesIt() {
        val app = RuntimeEnvironment.getApplication()
        val push = PushPlatformServer(mapOf("fashion-android" to "fashion-android-settings")).start()
        try {
            // an anonymous token of an earlier start, and the device's token from FCM
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("key_anonymous_token",
                Gson().toJson(AccessToken("anon-1", null, "BEARER", GrantType.CLIENT_CREDENTIALS, System.currentTimeMillis() + 7 * 86_400_000L))).commit()
            val manager = PushManager.instance as FirebasePushManager
            TokenSuccessListener(manager.registrar).onSuccess("fcm-token-1")
            var done: String? = null
            manager.updateRegistration("anon-1", { done = it }, { throw it })
            await { done }
            val device = push.devices.getValue("fcm-token-1")
            device.denyTypes["marketing"] = 1

            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val screen = NotificationSettingFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
            // the switches are clickable at once (their click listeners make them so): wait for the platform's answer
            await { screen.viewModel.shopPushDenied.value }
            assertFalse(screen.binding.thirdSwitch.isChecked) // marketing
            assertTrue(screen.binding.firstSwitch.isChecked) // item

            screen.binding.firstSwitch.performClick()
            await { device.denyTypes["item"]?.takeIf { it == 1 } }
            assertEquals(mapOf("marketing" to 1, "restock" to 0, "item" to 1, "shop" to 0), device.denyTypes)
        } finally {
            push.shutdown()
        }
    }
}
