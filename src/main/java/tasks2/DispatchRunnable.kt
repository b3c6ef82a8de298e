package tasks2

import app.di.ScrollRunnable
import com.google.android.material.tabs.TabLayout
import jp.co.valvilio.fashionAndroid.ui.favorite.shop.CybeZaListFragment

/**
 * Runs one of several posted tasks, chosen by [opcode]: 9 resets a shop list's tabs and list, 10
 * matches two texts' widths; other opcodes do nothing. (The opcodes that R8 merged in here for
 * library code (Room, WorkManager, Braze, Firebase Perf, Remote Config, in-app messaging) and a web
 * screen of another version are left to the libraries; nothing posts them.)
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
        }
    }

}
