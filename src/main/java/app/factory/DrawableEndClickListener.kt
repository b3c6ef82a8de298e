package app.factory

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * Detects touches on the end compound drawable by x position. onClick receives the constructor's
 * textView, not the touched view.
 */
class DrawableEndClickListener(
    private val textView: AppCompatTextView,
    private val onClick: (TextView) -> Unit
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Touches on the end drawable area are consumed; the click fires on release
        if (view is TextView && event.x >= view.width - view.totalPaddingEnd) {
            if (event.action == MotionEvent.ACTION_UP) {
                onClick(this.textView)
            }
            return true
        }
        return false
    }
}
