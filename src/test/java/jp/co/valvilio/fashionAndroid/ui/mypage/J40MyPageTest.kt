package jp.co.valvilio.fashionAndroid.ui.mypage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.constants.MyPageMenuItem
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.fashion.FashionServer
import stubs.signin.SignInServer
import jp.co.valvilio.fashionAndroid.start.Screen

/** J40: after the login SDK's logout, my page shows the login card, the logged-out menu and the SPU rate from the backend. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J40MyPageTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) { setTheme(R.style.Theme_Fashion_Main); super.onCreate(savedInstanceState) }
    }

    @Test
    fun loggedOutMemberSeesTheLoginCardAndTheRate() {
        val fashion = FashionServer.start()
        val signIn = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
        try {
            val activity = Robolectric.buildActivity(Host::class.java).setup().get()
            val fragment = MyPageFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            activity.sendBroadcast(Intent("jp.co.valvilio.sdtd.user.APP_LOGOUT", Uri.parse("package://${activity.packageName}")).setPackage(activity.packageName))
            Screen.settle { fragment.viewModel.loadSucceeded.value != null }
            assertEquals(true, fragment.viewModel.loadSucceeded.value)
            assertEquals(View.VISIBLE, fragment.binding.frameTop.visibility)
            assertEquals(View.GONE, fragment.binding.frameMiddle.visibility)
            assertEquals(MyPageMenuItem.values().filter { it.showLogout }, fragment.adapter.items)
            assertEquals("Up to 15 times the points", fragment.spuWidget.viewModel.maxPointText.value)
        } finally {
            signIn.stop()
            fashion.shutdown()
        }
    }
}
