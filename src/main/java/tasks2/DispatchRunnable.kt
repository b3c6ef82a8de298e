package tasks2

import app.di.ScrollRunnable
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

/**
 * Runs one of several posted tasks, chosen by [opcode]. (Opcodes 1 to 7 were lambdas of library
 * code merged in by R8, on members that the served libraries keep private or that the tree lacks;
 * the libraries run their own.)
 */
class DispatchRunnable(
    val target: Any,
    val opcode: Int,
    val payload: Any
) : Runnable {
    /**
     * Each branch casts target and payload before doing anything else, so a value of the wrong
     * type throws ClassCastException before any side effect.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val self = target as SqlQueryRecorder
                val queryStr = payload as String
                throw NullPointerException()
            }
            8 -> {
                val self = target as android.widget.ImageView
                val view = payload as com.valvilio.tech.mobile.inappmessaging.runtime.view.InAppMessagingTooltipView
                // The image view and the tooltip become visible in one posted step.
                self.setVisibility(android.view.View.VISIBLE)
                view.visibility = android.view.View.VISIBLE
            }
            9 -> {
                val self = target as TabLayout
                val fragment = payload as CybeZaListFragment
                with(self) {
                    val firstPage = 0
                    // A missing first tab gives null and is skipped. The scroll below still resets
                    // the strip to x 0.
                    getTabAt(firstPage)?.let {
                        it.select()
                    }
                    val viewPagerWidth = 0
                    smoothScrollTo(viewPagerWidth, 0)
                }

                // Posting to the list view's own queue runs the scroll later on the UI thread,
                // after work already queued for that view.
                fragment.binding.listView.post(
                    ScrollRunnable(
                        0, 0,
                        fragment.binding.listView
                    )
                )
            }
            10 -> {
                val self = target as androidx.appcompat.widget.AppCompatTextView
                val binding = payload as app.databinding.TwoTextBinding
                // This copies the first text's current width. It is 0 if that view has not been
                // laid out yet.
                self.setWidth(binding.firstText.width)
            }
            else -> {
                // Every opcode other than 0 to 10 lands here, including negative values.
                val self = target as android.widget.LinearLayout
                val binding = payload as jp.co.valvilio.fashionAndroid.ui.webview.WebViewType2Fragment
                self.setVisibility(android.view.View.GONE)
                binding.binding.toastMessageView.apply {
                    text = null
                    setVisibility(android.view.View.GONE)
                }
            }
        }
    }

}
