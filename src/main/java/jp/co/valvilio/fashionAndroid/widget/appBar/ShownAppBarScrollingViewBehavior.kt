package jp.co.valvilio.fashionAndroid.widget.appBar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ShownAppBarScrollingViewBehavior(context: Context, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    // A gone app bar keeps its last size and place, so the view is laid out under the bar only while the bar is not
    // gone; a gone bar leaves the view its room.
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return super.layoutDependsOn(parent, child, dependency) && dependency.visibility != View.GONE
    }
}
