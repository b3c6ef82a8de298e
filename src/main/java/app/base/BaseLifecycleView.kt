/*
 * Base for custom views that build their content in the constructor and later reach the hosting
 * activity's lifecycle and view models. Construction inflates the content and runs the layout
 * hooks. Attaching to a window captures the context's lifecycleScope and calls
 * onAttachedLifecycle. getViewModel scopes view models to the activity.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import analytics2.RatTracker
import app.di2.AppComponent2
import jp.co.valvilio.fashionAndroid.FashionApp

abstract class BaseLifecycleView(context: Context) : FrameLayout(context) {

    var lifecycleScope: LifecycleCoroutineScope? = null

    abstract val viewModelFactory: ViewModelProvider.Factory

    protected abstract fun createContentView(): View

    protected abstract fun prepareLayout()

    protected abstract fun setupViews()

    lateinit var ratSDKManager: RatTracker

    /**
     * These hooks run from the FrameLayout constructor, before a subclass's own property
     * initializers, so overrides must not rely on subclass properties set in declarations or init
     * blocks. In edit mode, such as the layout preview, only the content view is added.
     */
    init {
        val component = FashionApp.appComponent as AppComponent2
        ratSDKManager = component.ratSDKManagerProvider.get()

        val contentView = createContentView()
        if (isInEditMode) {
            addView(contentView)
        } else {
            prepareLayout()
            addView(contentView)
            setupViews()
        }
    }

    open fun onAttachedLifecycle(lifecycleOwner: LifecycleOwner) {
    }

    /**
     * When the context is not a LifecycleOwner, lifecycleScope stays null and onAttachedLifecycle
     * is not called.
     */
    override fun onAttachedToWindow() {
        val lifecycleOwner = context
        if (lifecycleOwner is LifecycleOwner) {
            this.lifecycleScope = lifecycleOwner.lifecycleScope
            onAttachedLifecycle(lifecycleOwner)
        }
        super.onAttachedToWindow()
    }

    protected fun inflateBinding(@LayoutRes layoutId: Int): ViewDataBinding {
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
    }

    @SuppressLint("ResourceType")
    inline fun <reified VM : BaseViewModel> getViewModel(): VM {
        // A view without a positive id, including View.NO_ID (-1), makes this throw
        // NullPointerException naming VM.
        if (this.id <= 0) {
            val context = context
            if (context is Activity) {
                throw NullPointerException(VM::class.java.name)
            }
            throw NullPointerException(VM::class.java.name)
        }
        // Throws ClassCastException unless the context is a FragmentActivity. With id 7 the key is
        // "7", so views in one activity with the same id and VM class share one instance.
        val activity = context as FragmentActivity
        // view models are keyed by the view id
        return ViewModelProvider(activity, viewModelFactory)[this.id.toString(), VM::class.java]
    }
}
