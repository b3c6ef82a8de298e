package app.home.callbacks

import app.home.HomeBoot
import braze.InAppMessageListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import jp.co.valvilio.fashionAndroid.FashionApp
import jp.co.valvilio.fashionAndroid.start.ProvidersFirstRunner
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J59: the in-app message listener that FashionApp sets on Braze's manager is the one the home screen's view model finds there. */
@RunWith(ProvidersFirstRunner::class)
@Config(application = FashionApp::class)
class J59BrazeInAppListenerTest {

    @Test
    fun homeFindsTheAppsListener() = HomeBoot.home { _, top, _ ->
        val set = BrazeInAppMessageManager.getInstance().inAppMessageManagerListener
        assertTrue(set is InAppMessageListener)
        assertSame(set, (top.parentFragment as HomeFragment).homeViewModel.inAppListener)
    }
}
