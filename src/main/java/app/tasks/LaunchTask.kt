package app.tasks

import app.favorite.item.FavoriteItemsFragment
import tasks2.SqlQueryRecorder
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstaller
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.google.android.material.tabs.TabLayout
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jp.co.valvilio.fashionAndroid.ui.home.HomeFragment

/**
 * Dispatches on kind like DispatchTask, with a fixed target type per kind. Any kind other than 1,
 * 4, 6, 11 and 12 takes the else branch and needs a TabLayout. (Kinds 0, 2, 3, 5, 7 to 10 were
 * lambdas of library code merged in by R8, on members that the served libraries keep private;
 * the libraries run their own.)
 */
class LaunchTask(val kind: Int, val target: Any) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val view = target as View
                val service = view.context.getSystemService("input_method") as InputMethodManager

                service.showSoftInput(view, 0)
            }

            4 -> {
                val context = target as Context
                val timeUnit = TimeUnit.MILLISECONDS

                val queue = LinkedBlockingQueue<Runnable>()
                // Core size 0, max 1 and an unbounded queue run tasks one at a time on a single
                // thread. With keep-alive 0 the thread ends as soon as it is idle, so no thread
                // lingers without a shutdown call.
                val executor =
                    ThreadPoolExecutor(0, 1, 0L, timeUnit, queue)

                val task = Runnable { ProfileInstaller.writeProfile(context) }
                executor.execute(task)
            }
            6 -> {
                target as SqlQueryRecorder
                throw NullPointerException()
            }

            11 -> {
                val fragment = target as FavoriteItemsFragment

                val model = fragment.viewModel
                // More can load while loadedCount is below items.size. For example, 20 of 50 gives
                // true and 50 of 50 gives false.
                val hasItems = model.loadedCount < model.items.size

                fragment.listController.setCanLoadMore(hasItems)

                val model2 = fragment.viewModel
                // Either pending flag clears both, expands the app bar and returns the list to
                // position 0.
                if (model2.resetPending || model2.reloadPending) {
                    val model3 = fragment.viewModel
                    model3.apply { resetPending = false }

                    val model4 = fragment.viewModel
                    model4.apply { reloadPending = false }

                    val binding = fragment.binding
                    binding.appBarLayout.setExpanded(true)

                    val binding2 = fragment.binding
                    binding2.recyclerView.scrollToPosition(0)
                }

                // A null showHeader value counts as false. Both branches show the footer only for
                // a non-empty list.
                val isShowingHeader = fragment.viewModel.showHeader.d() == true

                if (isShowingHeader) {
                    val controller = fragment.listController
                    val model5 = fragment.viewModel
                    val useLinear = !model5.isListEmpty()

                    controller.setFooterVisible(useLinear)

                    val binding = fragment.binding
                    val textView = binding.headerLayout.titleText

                    val text = fragment.getString(2132017314)
                    textView.text = text

                } else {
                    val controller = fragment.listController
                    val model5 = fragment.viewModel
                    val useLinear = !model5.isListEmpty()

                    controller.setFooterVisible(useLinear)
                }
            }

            12 -> {
                val fragment = target as HomeFragment

                val viewModel = fragment.viewModel
                val inAppMessageManager = BrazeInAppMessageManager.getInstance()

                val isRequested = inAppMessageManager.requestDisplayInAppMessage()
                val isDisplaying = inAppMessageManager.isCurrentlyDisplayingInAppMessage

                if (!isRequested && !isDisplaying) {
                    viewModel.isShowingInAppMessage.j(false)
                }
            }

            else -> {
                val tabLayout = target as TabLayout

                tabLayout.smoothScrollTo(0, 0)
                // When getTabAt(0) returns null, select() is skipped.
                tabLayout.getTabAt(0)?.select()
            }
        }
    }
}
