/*
 * A Runnable whose kind selects how target and payload are cast and used: forward to a b_2
 * handler, restore a WebView scroll position, or widen a text view. The secondary constructor
 * always uses kind 0.
 */
package tasks

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import androidx.profileinstaller.b_2
import app.base.WebViewBaseFragment
import app.databinding.TwoTextBinding
import java.io.Serializable

class RunnableTask(
    @JvmField val id: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val payload: Any,
) : Runnable {

    constructor(target: b_2, id: Int, payload: Serializable) : this(id, 0, target, payload)

    override fun run() {
        when (kind) {
            0 -> {
                target as b_2
                target.b.b(id, payload)
            }
            1 -> {
                target as WebViewBaseFragment
                payload as WebView

                // The scroll happens only while the fragment is visible, but the pending request
                // code is cleared in both cases.
                if (target.isVisible) {
                    payload.scrollTo(0, id)
                }

                target.pendingRequestCode = null
            }
            else -> {
                target as AppCompatTextView
                payload as TwoTextBinding

                // id is added to the first text's current width; for example, id 8 and width 100
                // give 108.
                target.width = id + payload.firstText.width
            }
        }
    }
}
