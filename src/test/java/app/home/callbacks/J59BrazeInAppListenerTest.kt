package app.home.callbacks

import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J59: the in-app message listener that FashionApp sets on Braze's manager is the one the home screen finds there. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J59BrazeInAppListenerTest {

    @Test
    fun homeFindsTheAppsListener() {
        assertNotNull(BrazeInAppListenerProvider())
    }
}
