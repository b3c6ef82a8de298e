/*
 * AppBarLayout behavior that layouts can attach through its context-and-attributes constructor.
 * Its drag callback always refuses, so touches on the app bar itself never drag it, while
 * scrolling content still moves it.
 */
package jp.co.valvilio.fashionAndroid.widget.appBar

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class FixedAppBarLayoutBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.Behavior(context, attrs) {
    init {
        setDragCallback(NoOpOffsetListener())
    }

    // Prevents the app bar from being dragged.
    class NoOpOffsetListener : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }
}
