/*
 * Binds a list screen's root: it wires three included child bindings, a LottieRefreshLayout and a
 * RecyclerView, and resets the refresh layout whenever the item's refreshing LiveData is not true.
 * Views are mapped into six slots; the included layouts are declared in the companion's sIncludes
 * and the RecyclerView by id in sViewsWithIds. Dirty bits record what changed: 1, 2 and 4 for the
 * three children, 8 for the observed LiveData, 16 for item and 32 for invalidateAll.
 * executeBindings snapshots and clears them under the lock, acts on mask 56, then always runs the
 * children's pending bindings.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import coordinate.CoordinateViewModel
import jp.co.valvilio.fashionAndroid.R
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

class EmptyResultBinding private constructor(
    view: View,
    c: DataBindingComponent?,
    os: Array<Any?>) : ListBaseBinding(
    c,
    view,
    os[4] as CommonErrorBinding,
    os[5] as RecyclerView,
    os[3] as CaptionRowBinding,
    os[2] as LottieIllustrationBinding,
    os[1] as LottieRefreshLayout) {

    /**
     * Starts with every bit set; the init block then narrows it to 32 via invalidateAll.
     */
    var dirtyFlags = -1L

    constructor(
        view: View,
        c: DataBindingComponent?) : this(
        view,
        c,
        ViewDataBinding.mapBindings(
            c,
            view,
            6,
            sIncludes,
            sViewsWithIds)) {
    }

    init {
        // Registers each included binding as a child of this one, so it is rebound through this
        // binding rather than on its own.
        setContainedBinding(lottieAnimationView)
        setContainedBinding(progressIndicator)
        setContainedBinding(commonErrorView)
        lottieRefreshLayout.setTag(null)
        (os[0] as FrameLayout).setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = item
        var isRefreshing = false

        // Mask 56 is bits 8, 16 and 32: a LiveData change, a new item or invalidateAll.
        // Re-registering under local id 3 moves the observer to the current item's LiveData, or
        // drops it when item is null.
        if (dirtyFlags and 56L != 0L) {
            val isRefreshingLiveData: LiveData<Boolean>? =
                if (viewModel != null) viewModel.isRefreshingLiveData else null
            updateLiveDataRegistration(3, isRefreshingLiveData)
            // safeUnbox turns a null item, a null LiveData or a null value into false, so for
            // example setItem(null) leads to a reset.
            isRefreshing = safeUnbox(
                if (isRefreshingLiveData != null) isRefreshingLiveData.value else null)
        }

        if (dirtyFlags and 56L != 0L) {
            if (!isRefreshing) {
                lottieRefreshLayout.reset()
            }
        }

        // Children run after this binding's own work on every pass, whether or not any bit was
        // set.
        executeBindingsOn(commonErrorView)
        executeBindingsOn(progressIndicator)
        executeBindingsOn(lottieAnimationView)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Own bits are checked first; the children are only asked when this binding has none
        // pending.
        return if (commonErrorView.hasPendingBindings()) {
            true
        } else if (progressIndicator.hasPendingBindings()) {
            true
        } else lottieAnimationView.hasPendingBindings()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        commonErrorView.invalidateAll()
        progressIndicator.invalidateAll()
        lottieAnimationView.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // fieldId 0 means that all properties of the observed object changed.
        var changed = false
        // Each local id maps to one bit. A change with a nonzero fieldId is ignored and reported
        // as no change.
        when (localFieldId) {
            0 -> {
                `object` as LottieIllustrationBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                        changed = true
                    }
                }
            }
            1 -> {
                `object` as CaptionRowBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                        changed = true
                    }
                }
            }
            2 -> {
                `object` as CommonErrorBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                        changed = true
                    }
                }
            }
            3 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                        changed = true
                    }
                }
            }
        }
        return changed
    }

    /**
     * Forwarding the owner to every child lets their LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        commonErrorView.setLifecycleOwner(lifecycleOwner)
        progressIndicator.setLifecycleOwner(lifecycleOwner)
        lottieAnimationView.setLifecycleOwner(lifecycleOwner)
    }

    override fun setItem(item: CoordinateViewModel?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(13)
        requestRebind()
    }

    companion object {
        /**
         * Six slots: the root at 0, the refresh layout at 1, the three includes at 2 to 4 and the
         * id-mapped RecyclerView at 5.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(
                0, arrayOf("lottie_illustration_animation_view",
                "empty_result_view",
                "common_error_view"), intArrayOf(2, 3, 4), intArrayOf(2131558601,
                2131558489,
                2131558467))
            sViewsWithIds.put(R.id.item_list_loading_view, 5)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the item variable is accepted; any other id leaves everything unset and returns
        // false.
        if (jp.co.valvilio.fashionAndroid.BR.item == variableId) {
            setItem(variable as CoordinateViewModel?)
            return true
        }
        return false
    }
}
