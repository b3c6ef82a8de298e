/*
 * Hides contentConstraintA only when the flag is false; null and true leave it unchanged.
 */
package app.home

import android.view.View

public class ContentHideObserver(
    private val fragment: TopFragment
) : (Boolean?) -> Unit {
    override fun invoke(flag: Boolean?) {
        if (flag == null || flag) return

        fragment.binding.apply {
            contentConstraintA.visibility = View.GONE
        }
    }
}
