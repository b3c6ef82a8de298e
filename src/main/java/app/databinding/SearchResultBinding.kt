/*
 * Binds a search result screen whose only computed work is pushing the app bar down by the status
 * bar height plus a fixed dimension; all other views are wired through the parent constructor and
 * the companion's slot tables. Three included bindings, lottieAnimationView, commonErrorView and
 * emptyResultView, are rebound, invalidated and polled for pending work together with this
 * binding. Dirty bits 1, 2 and 4 come from changes in included bindings through onFieldChange, and
 * bit 16 comes only from invalidateAll. executeBindings snapshots and clears the bits under the
 * lock, adjusts the margin on a bit-16 pass, then always runs the three children.
 */
package app.databinding

import android.app.Activity
import android.graphics.Rect
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

/**
 * This root binding owns three included bindings: lottieAnimationView, commonErrorView and
 * filterBar. It rebinds them on every pass.
 */
class SearchResultBinding(
    bindingComponent: Any?,
    root: View?,
    searchResultAppBar: AppBarLayout,
    searchResultCaptionRowSearchResultErrorContainer: CommonErrorBinding,
    searchResultContainer: CoordinatorLayout?,
    filterBar: CaptionRowBinding,
    searchResultFilterChipBar: HorizontalChipBar,
    searchResultFilterContainer: HorizontalScrollView,
    searchResultFilterTabBar: LottieIllustrationBinding,
    searchResultLoadingContainer: LottieRefreshLayout,
    searchResultRecyclerView: RecyclerView,
    searchResultSearchView: SearchView,
    searchResultSwitchViewSwitch: SwitchMaterial,
    searchResultToolbar: Toolbar) : ShopListBinding2(
    bindingComponent, root, searchResultAppBar,
    searchResultCaptionRowSearchResultErrorContainer, searchResultContainer,
    filterBar, searchResultFilterChipBar, searchResultFilterContainer,
    searchResultFilterTabBar, searchResultLoadingContainer, searchResultRecyclerView,
    searchResultSearchView, searchResultSwitchViewSwitch, searchResultToolbar) {
    /**
     * Starts at zero, so the margin is applied only once invalidateAll has set bit 16; nothing
     * else here sets that bit.
     */
    @JvmField var dirtyFlags: Long = 0

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        if ((dirtyFlags and 16L) != 0L) {
            // Places the app bar below the status bar.
            val appBarView: View = appBarLayout
            val context = root.context
            var statusBarHeight = 0
            // Outside an Activity context the status bar height stays 0, and only the fixed
            // dimension is used.
            if (context is Activity) {
                val decorView: View = context.window.decorView
                val resourceId = decorView.resources
                    .getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    statusBarHeight =
                        decorView.resources.getDimensionPixelSize(resourceId)
                }
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                // The larger of the resource value and the visible frame's top wins; for example,
                // a resource of 63 and a frame top of 72 give 72.
                statusBarHeight = Math.max(statusBarHeight, rect.top)
            }
            // Continuing the example with a dimension of 48 px, the top margin becomes 120. toInt
            // drops any fraction of the dimension.
            val topMargin =
                statusBarHeight + appBarLayout.resources.getDimension(2131165615).toInt()
            val layoutParams: ViewGroup.LayoutParams? = appBarView.layoutParams
            val marginLayoutParams: ViewGroup.MarginLayoutParams? =
                if (layoutParams is ViewGroup.MarginLayoutParams) layoutParams else null
            // Layout params that are not MarginLayoutParams leave the app bar unchanged. Otherwise
            // only the top margin is replaced and the other three sides are kept.
            if (marginLayoutParams != null) {
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin,
                    topMargin,
                    marginLayoutParams.rightMargin,
                    marginLayoutParams.bottomMargin)
            }
        }
        // Children run on every pass, even when no bit is set here.
        executeBindingsOn(lottieAnimationView)
        executeBindingsOn(commonErrorView)
        executeBindingsOn(emptyResultView)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Children are polled in the same order they are rebound, stopping at the first one with
        // pending work.
        if (lottieAnimationView.hasPendingBindings()) {
            return true
        }
        if (commonErrorView.hasPendingBindings()) {
            return true
        }
        return emptyResultView.hasPendingBindings()
    }

    /**
     * Unlike the other bits, 16 replaces the whole flag set, and every child is invalidated too
     * before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        lottieAnimationView.invalidateAll()
        commonErrorView.invalidateAll()
        emptyResultView.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // fieldId 0 means that all properties of the included binding changed.
        var changed = false
        // Local ids 0 to 2 map to bits 1, 2 and 4. These bits only force a pass, since
        // executeBindings itself acts on bit 16 alone.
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
        }
        return changed
    }

    companion object {
        /**
         * Twelve slots: the root at 0, the three includes at 2 to 4 and id-mapped views at 5 to
         * 11.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(12)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        /** The layout's views and includes by slot, for the app's mapper. */
        @JvmStatic
        fun mapBindings(component: DataBindingComponent?, root: View): Array<Any?> =
            androidx.databinding.DataBindingAccess.mapBindings(component, root, 12, sIncludes, sViewsWithIds)

        init {
            sIncludes.setIncludes(
                0,
                arrayOf("lottie_illustration_animation_view", "common_error_view", "empty_result_view"),
                intArrayOf(2, 3, 4),
                intArrayOf(2131558601, 2131558467, 2131558489))
            sViewsWithIds.put(2131362483, 5)
            sViewsWithIds.put(2131362863, 6)
            sViewsWithIds.put(2131362423, 7)
            sViewsWithIds.put(2131362420, 8)
            sViewsWithIds.put(2131362976, 9)
            sViewsWithIds.put(2131363031, 10)
            sViewsWithIds.put(2131362890, 11)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
