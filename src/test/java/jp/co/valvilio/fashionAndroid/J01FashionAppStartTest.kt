package jp.co.valvilio.fashionAndroid

import analytics2.RatTracker
import app.DaggerAppComponent
import com.valvilio.tech.mobile.inappmessaging.runtime.InAppMessaging
import com.valvilio.tech.mobile.push.PushManager
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tracker.Tracker

/** J01: the manifest's FashionApp starts, after the SDKs' providers, and configures what it sets out to. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J01FashionAppStartTest {

    @Test
    fun startBuildsTheGraphAndConfiguresTheSdks() {
        assertTrue(RuntimeEnvironment.getApplication() is FashionApp)
        val component = FashionApp.appComponent as DaggerAppComponent
        // The push SDK's provider ran before onCreate, which would throw otherwise.
        assertTrue(PushManager.instance != null)
        assertTrue(Tracker.instance!!.handlers.strategy is RatTracker.ZeroLimit)
        // In-app messaging is configured with the graph's user information.
        assertSame(component.inAppUserInfoProvider.get(), InAppMessaging.instance().userInfoProvider)
        assertTrue(quatevan.ads.AdsInitializer.isInitialized())
    }
}
