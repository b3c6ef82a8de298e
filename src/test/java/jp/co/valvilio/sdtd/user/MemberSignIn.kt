package jp.co.valvilio.sdtd.user

import android.app.Application
import android.os.Looper
import app.login.DefaultComponent
import app.login.SdkComponent
import jp.co.valvilio.sdtd.deviceinformation.internal.ApplicationHolder
import jp.co.valvilio.sdtd.user.tokencache.EncryptedTokenCache
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.signin.SignInServer
import java.util.concurrent.Executors
import jp.co.valvilio.fashionAndroid.start.Screen

/**
 * For the login SDK's tests: the sign-in stand-in with its one member for each test (stopped after it, with the SDK
 * the test built dropped), a main-looper wait, and the member's login through the SDK.
 */
class MemberSignIn : ExternalResource() {
    lateinit var server: SignInServer

    override fun before() {
        server = SignInServer("member1", "secret-1", "Hanako", "Yamada").startTls()
    }

    override fun after() {
        server.stop()
        SdkComponent.instance = null
    }

    /** Runs the main looper until [value] gives something (the stand-in answers on other threads; a minute at most). */
    fun <T> settle(value: () -> T?): T = Screen.await(value)

    /** Logs the member in through the SDK as the app's graph builds it (app.di2.LoginProviders); the token it stored. */
    fun logIn(app: Application): String {
        Robolectric.setupContentProvider(ApplicationHolder::class.java)
        SdkComponent.instance = DefaultComponent(SdkComponent.Builder(app))
        val login = Executors.newSingleThreadExecutor().submit { SdkComponent.instance.loginService.login("member1", "secret-1") }
        settle { login.isDone.takeIf { it } }
        login.get()
        return EncryptedTokenCache(app).allTokens.single().token
    }
}
