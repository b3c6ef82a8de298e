package dispatch

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import jp.co.valvilio.fashionAndroid.navigation.DeepLinkNavigator
import jp.co.valvilio.fashionAndroid.ui.search.brand.BrandListFragment
import jp.co.valvilio.fashionAndroid.ui.shop.ShopListFragment
import tasks2.SqlQueryRecorder

/**
 * kind selects how target and argument are cast. Any kind other than 0, 2, 6, 8 and 9 takes the
 * last branch, which needs a TabLayout and a ShopListFragment. (Kinds 3, 4, 5 and 7 were lambdas
 * of library code merged in by R8, on members that the served libraries keep private or that the
 * tree lacks; the libraries run their own.)
 */
class DispatchRunnable(
    val target: Any?,
    val kind: Int,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as ResourcesCompat.FontCallback).onFontRetrieved(argument as Typeface)
            }
            2 -> {
                val recorder = target as SqlQueryRecorder
                val query = argument as String
                throw NullPointerException()
            }
            6 -> {
                (target as RolloutsStateSubscriber).onRolloutsStateChanged(argument as RolloutsState)
            }
            8 -> {
                val navigator = target as DeepLinkNavigator
                val url = argument as String
                navigator.router.openUrl(url)
            }
            9 -> {
                val tabLayout = target as TabLayout
                val fragment = argument as BrandListFragment
                // getTabAt returns null when there is no tab at 0, and then selection is skipped.
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
            else -> {
                val tabLayout = target as TabLayout
                val fragment = argument as ShopListFragment
                tabLayout.getTabAt(0)?.select()
                tabLayout.smoothScrollTo(0, 0)
                fragment.selectPage(0)
            }
        }
    }
}
