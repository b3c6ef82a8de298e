/*
 * Hosts a data-binding layout inside a FrameLayout: the constructor asks the subclass for its
 * content view, adds it, and outside the layout editor calls setupViews, so both abstract methods
 * run before any subclass property initializers. When attached to a window whose context is a
 * LifecycleOwner, the view hands that owner to onLifecycleOwnerAttached.
 */
package app.lornelor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * To avoid Binding boilerplate code, use this base class
 */
abstract class BaseBindingView(
    context: Context,
) : FrameLayout(context) {

    init {
        val contentView = createContentView()
        if (isInEditMode) {
            // To support tools as Layout editor
            addView(contentView)
        } else {
            addView(contentView)
            setupViews()
        }
    }

    abstract fun createContentView(): View

    abstract fun setupViews()

    /**
     * Because attachToRoot is false, parent only supplies layout params and the caller must add
     * the returned root.
     */
    fun inflateBinding(parent: ViewGroup?, @LayoutRes layoutRes: Int): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            layoutRes,
            parent,
            false,
        )

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.let(::onLifecycleOwnerAttached)
    }

    open fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) = Unit

}
