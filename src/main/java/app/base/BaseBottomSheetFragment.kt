/*
 * Base for bottom sheet dialogs that fixes the lifecycle hooks as final. onCreate forwards to
 * setup, onCreateView returns createView, and onViewCreated calls onViewReady, so subclasses
 * implement only the abstract hooks. inflateBinding lets createView inflate the getLayoutId layout
 * as a data binding.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base bottom sheet dialog fragment
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun setup(savedInstanceState: Bundle?)

    abstract fun onViewReady()

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup(savedInstanceState)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; only the view from createView is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return createView(inflater, container)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    fun <T : ViewDataBinding> inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T {
        // attachToParent is false, so the dialog attaches the root itself, and the null component
        // uses the default binding component; T must match the binding generated for the
        // getLayoutId layout.
        return DataBindingUtil.inflate<T>(inflater, getLayoutId(), container, false, null)
    }

    /** Back on a bottom sheet closes it. */
    open fun handleBack() {
        dismiss()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
