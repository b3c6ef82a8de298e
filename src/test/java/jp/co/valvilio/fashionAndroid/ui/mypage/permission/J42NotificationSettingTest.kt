package jp.co.valvilio.fashionAndroid.ui.mypage.permission

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.MemberStart
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import jp.co.valvilio.fashionAndroid.start.Screen
import jp.co.valvilio.fashionAndroid.start.Screen.await
import stubs.device.DevicePushToken

/**
 * J42: my page's Notification settings row opens the settings screen, whose switches show the push
 * platform's settings for this device, and a switch turned off reaches the platform.
 */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J42NotificationSettingTest {

    @Test
    fun switchesShowThePlatformsSettingsAndATurnedOffOneReachesIt() {
        // the app's start and its login register the device under the token the device gives
        MemberStart.loggedIn { main, _, push ->
            val device = await { push.devices[DevicePushToken.TOKEN] }
            device.denyTypes["marketing"] = 1

            val screen = MemberStart.myPageRow<NotificationSettingFragment>(main, "Notification settings")
            // the switches are clickable at once (their click listeners make them so): wait for the platform's answer
            await { screen.viewModel.shopPushDenied.value }
            assertFalse(screen.binding.thirdSwitch.isChecked) // marketing
            assertTrue(screen.binding.firstSwitch.isChecked) // item
            // the four labels, one a switch, under the toolbar
            MemberStart.layOut(main.window.decorView)
            Screen.assertApart(screen.requireView(), "Notifications and e-mail", "Favourite items", "Restocks", "News and offers", "Favourite shops")

            screen.binding.firstSwitch.performClick()
            await { device.denyTypes["item"]?.takeIf { it == 1 } }
            assertEquals(mapOf("marketing" to 1, "restock" to 0, "item" to 1, "shop" to 0), device.denyTypes)
        }
    }
}
