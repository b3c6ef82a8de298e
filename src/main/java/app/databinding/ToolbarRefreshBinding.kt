/*
 * Binds a screen containing a toolbar, a RecyclerView, a refresh layout and three included layouts
 * (a horizontal line, a Lottie illustration and a common error view) to a TorviLixViewModel.
 * setViewModel stores the model and sets bit 8. executeBindings then reads the model's refreshing
 * LiveData, registers for its changes and stops the refresh animation whenever that value is not
 * true. Later LiveData changes arrive through onFieldChange, which sets bit 1 and leads to another
 * pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then pass on to the three included bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.torvilix.TorviLixViewModel
import app.databinding.LottieRefreshBinding as FragmentTorviLixBinding
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

/**
 * The superclass is LottieRefreshBinding under its import alias. Indices 0, 2, 4, 5, 6 and 7 of
 * the eight slots go to it; index 3 stays in this class, and index 1 is the FrameLayout that holds
 * two includes.
 */
class ToolbarRefreshBinding private constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View, bindings: Array<Any?>) : FragmentTorviLixBinding(`$localbindingComponent`, `$root`, bindings[5] as CommonErrorBinding, bindings[0] as LinearLayout, bindings[4] as LottieIllustrationBinding, bindings[2] as LottieRefreshLayout, bindings[7] as RecyclerView, bindings[6] as Toolbar) {
    /**
     * The horizontal line include at index 3 is held only here, so this class itself forwards
     * invalidation, pending checks, the lifecycle owner and execution to it.
     */
    val horizontalLineBinding: SingleViewBinding
    /**
     * Bit 1 marks a refreshing value change, bits 2 and 4 mark changes in header and
     * includedLayout, bit 8 a new view model and bit 16 a full invalidation.
     */
    private var `$dirtyFlags`: Long

    constructor(`$localbindingComponent`: DataBindingComponent?, `$root`: View) : this(`$localbindingComponent`, `$root`, ViewDataBinding.mapBindings(`$localbindingComponent`, `$root`, 8, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (`$dirtyFlags` != 0L) {
                return true
            }
        }
        if (this.horizontalLineBinding.hasPendingBindings()) {
            return true
        }
        if (this.header.hasPendingBindings()) {
            return true
        }
        return if (this.includedLayout.hasPendingBindings()) {
            true
        } else false
    }

    override fun setViewModel(viewModel: TorviLixViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            `$dirtyFlags` = `$dirtyFlags` or 8L
        }
        // The flag and the rebind request together mean the new model's refreshing LiveData is
        // registered on the next pass.
        this.notifyPropertyChanged(13)
        this.requestRebind()
    }

    init {
        this.`$dirtyFlags` = -1L
        setContainedBinding(this.includedLayout)
        this.linearLayout.setTag(null)
        setContainedBinding(this.header)
        this.lottieRefreshLayout.setTag(null)
        // This must be assigned before invalidateAll below, which calls invalidateAll on this
        // binding.
        this.horizontalLineBinding = bindings[3] as SingleViewBinding
        setContainedBinding(this.horizontalLineBinding)
        (bindings[1] as FrameLayout).setTag(null)
        this.setRootTag(`$root`)
        this.invalidateAll()
    }

    /**
     * LiveData registered in executeBindings is observed only once a lifecycle owner is set, so
     * the owner is passed on to each included binding as well.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.horizontalLineBinding.setLifecycleOwner(lifecycleOwner)
        this.header.setLifecycleOwner(lifecycleOwner)
        this.includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var safeUnboxVm: Boolean = false
        var vm: androidx.lifecycle.LiveData<Boolean>? = null
        synchronized(this) {
            dirtyFlags = this.`$dirtyFlags`
            this.`$dirtyFlags` = 0L
        }
        val vm1 = this.mViewModel
        // Mask 0x19 includes bits 1, 8 and 16. For example, a new view model (8) or a refreshing
        // change (1) reruns this block, but a header change (2) does not.
        if (dirtyFlags and 0x19L != 0L) {
            if (vm1 != null) {
                vm = vm1.refreshing
            }
            // Registering under local field 0 means a later refreshing change calls onFieldChange
            // with id 0. Passing null when there is no model drops any earlier registration.
            this.updateLiveDataRegistration(0, vm)
            safeUnboxVm = ViewDataBinding.safeUnbox(if (vm != null) vm.value else null)
        }
        if (dirtyFlags and 0x19L != 0L) {
            // A false or null refreshing value stops the animation, while true leaves it as it is,
            // so this block only ever stops refreshing.
            if (!safeUnboxVm) {
                this.lottieRefreshLayout.stopRefreshing()
            }
        }
        // The included bindings run after this binding's own work.
        executeBindingsOn(this.horizontalLineBinding)
        executeBindingsOn(this.header)
        executeBindingsOn(this.includedLayout)
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.`$dirtyFlags` = 16L
        }
        // Each included binding is invalidated too, so the next pass redraws all of them.
        this.horizontalLineBinding.invalidateAll()
        this.header.invalidateAll()
        this.includedLayout.invalidateAll()
        this.requestRebind()
    }

    override fun onFieldChange(`$localFieldId`: Int, `$object`: Any, `$fieldId`: Int): Boolean {
        // Local ids 0 to 2 map to the refreshing LiveData, header and includedLayout. Within each
        // handler, only field id 0 sets a bit.
        when (`$localFieldId`) {
            0 -> return this.onChangeVmRefreshing(`$object` as androidx.lifecycle.LiveData<*>?, `$fieldId`)
            1 -> return this.onChangeHeader(`$object` as LottieIllustrationBinding?, `$fieldId`)
            2 -> return this.onChangeIncludedLayout(`$object` as CommonErrorBinding?, `$fieldId`)
            else -> return false
        }
    }

    private fun onChangeVmRefreshing(VmRefreshing: androidx.lifecycle.LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    this.`$dirtyFlags` = this.`$dirtyFlags` or 1L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeHeader(Header: LottieIllustrationBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    this.`$dirtyFlags` = this.`$dirtyFlags` or 2L
                }
                return true
            }
            else -> return false
        }
    }

    private fun onChangeIncludedLayout(IncludedLayout: CommonErrorBinding?, fieldId: Int): Boolean {
        when (fieldId) {
            // BR._all
            0 -> {
                synchronized(this) {
                    this.`$dirtyFlags` = this.`$dirtyFlags` or 4L
                }
                return true
            }
            else -> return false
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)
        private val sViewsWithIds: SparseIntArray = android.util.SparseIntArray()

        init {
            // Slot 0 places the horizontal line include at index 3 under the view at index 0. Slot
            // 1 places the illustration and error includes at indices 4 and 5 under the view at
            // index 1. The last arrays give their layout resource ids.
            sIncludes.setIncludes(0, arrayOf("horizontal_line_view"), intArrayOf(3), intArrayOf(2131558534))
            sIncludes.setIncludes(1, arrayOf("lottie_illustration_animation_view", "common_error_view"), intArrayOf(4, 5), intArrayOf(2131558601, 2131558467))
            // Views with these ids fill indices 6 and 7, which are passed to the superclass as the
            // Toolbar and the RecyclerView.
            sViewsWithIds.put(2131363031, 6)
            sViewsWithIds.put(2131362750, 7)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only BR.viewModel is accepted; any other id returns false.
        if (jp.co.valvilio.fashionAndroid.BR.viewModel == variableId) {
            setViewModel(variable as TorviLixViewModel?)
            return true
        }
        return false
    }
}
