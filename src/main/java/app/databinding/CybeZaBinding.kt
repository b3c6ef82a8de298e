/*
 * Wires a list screen whose root FrameLayout holds a refresh layout, a RecyclerView and three
 * included layouts: a Lottie illustration, an empty-result view and a common error view. This
 * binding keeps its own dirty-flag word, and each included binding keeps its own. invalidateAll,
 * hasPendingBindings and executeBindings first handle this binding and then pass on to all three.
 * onFieldChange turns change notices from the included bindings, or from a loading LiveData, into
 * flag bits. The only view work of its own is stopping the refresh animation on invalidation or on
 * a loading change.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout

public class CybeZaBinding private constructor(
    _bindingComponent: DataBindingComponent?,
    _root: View,
    bindings: Array<Any?>
) : ListScreenBinding(_bindingComponent, _root, bindings[4] as CommonErrorBinding,
    bindings[3] as BaseViewBinding, bindings[5] as RecyclerView,
    bindings[2] as LottieIllustrationBinding, bindings[1] as LottieRefreshLayout) {
  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in the three included bindings, 0x8 marks a loading change
   * and 0x20 a full invalidation. init replaces the start value -1 with 0x20.
   */
  private var _dirtyFlags: Long = -1

  public constructor(_bindingComponent: DataBindingComponent?, _root: View) : this(_bindingComponent,
      _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds))

  init {
    setContainedBinding(commonErrorView)
    setContainedBinding(emptyResultView)
    setContainedBinding(lottieAnimationView)
    lottieRefreshLayout.setTag(null)
    (bindings[0] as FrameLayout).setTag(null)
    setRootTag(_root)
    invalidateAll()
  }

  protected override fun executeBindings(): Unit {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = _dirtyFlags
      _dirtyFlags = 0
    }
    var androidxDatabindingViewDataBindingSafeUnboxVmLoading: Boolean = false
    // Mask 0x38 includes the loading bit 0x8 and the invalidation bit 0x20. For example, the first
    // pass after construction sees 0x20, so this block runs.
    if ((dirtyFlags and 0x38L) != 0L) {
      // no loading source is bound, so the unboxed value is always false
      updateLiveDataRegistration(3, null)
      androidxDatabindingViewDataBindingSafeUnboxVmLoading = ViewDataBinding.safeUnbox(null as Boolean?)
    }
    if ((dirtyFlags and 0x38L) != 0L) {
      // Because the unboxed value is false, every pass with bit 0x8 or 0x20 set calls
      // stopRefreshing.
      if (!androidxDatabindingViewDataBindingSafeUnboxVmLoading) {
        this.lottieRefreshLayout.stopRefreshing()
      }
    }
    // The included bindings are executed after this binding's own work, in the same order as in
    // invalidateAll.
    executeBindingsOn(this.lottieAnimationView)
    executeBindingsOn(this.emptyResultView)
    executeBindingsOn(this.commonErrorView)
  }

  public override fun invalidateAll(): Unit {
    synchronized(this) {
        _dirtyFlags = 0x20L
    }
    // Each included binding is invalidated too, so the next pass rebinds the whole screen and not
    // only this binding's own views.
    lottieAnimationView.invalidateAll();
    emptyResultView.invalidateAll();
    commonErrorView.invalidateAll();
    requestRebind();
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (_dirtyFlags != 0L) {
            return true
        }
    }
    // Pending work in any included binding counts as pending for this one.
    if (lottieAnimationView.hasPendingBindings()) {
        return true
    }
    if (emptyResultView.hasPendingBindings()) {
        return true
    }
    if (commonErrorView.hasPendingBindings()) {
        return true
    }
    return false
  }

  protected override fun onFieldChange(
    localFieldId: Int,
    _object: Any,
    fieldId: Int
  ): Boolean {
    // Local field ids 0 to 3 are each routed to one handler. Any other id reports no change, and
    // so does any field id other than 0 inside a handler.
    when (localFieldId) {
      0 -> {
        return onChangeLottieIllustrationView(_object as LottieIllustrationBinding?, fieldId)
      }
      1 -> {
        return onChangeListHeader(_object as BaseViewBinding?, fieldId)
      }
      2 -> {
        return onChangeCommonErrorView(_object as CommonErrorBinding?, fieldId)
      }
      3 -> {
        return onChangeVmLoading(_object as androidx.lifecycle.LiveData<*>?, fieldId)
      }
    }
    return false
  }

  /**
   * Sets bit 0x1 so the next pass knows the illustration binding changed.
   */
  private fun onChangeLottieIllustrationView(
    LottieIllustrationView: LottieIllustrationBinding?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      // BR._all
      0 -> {
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets bit 0x2 for a change in the BaseViewBinding at local field 1.
   */
  private fun onChangeListHeader(
    ListHeader: BaseViewBinding?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      // BR._all
      0 -> {
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets bit 0x4 for a change in the common error binding.
   */
  private fun onChangeCommonErrorView(
    CommonErrorView: CommonErrorBinding?,
    fieldId: Int
  ): Boolean {
    when (fieldId) {
      // BR._all
      0 -> {
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        return true
      }
    }
    return false
  }

  /**
   * Sets bit 0x8, which is inside mask 0x38, so the next pass reaches the stopRefreshing check.
   */
  private fun onChangeVmLoading(VmLoading: androidx.lifecycle.LiveData<*>?,
      fieldId: Int): Boolean {
    when (fieldId) {
      // BR._all
      0 -> {
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        return true
      }
    }
    return false
  }

  companion object {
    /**
     * There are six binding slots. The entry for slot 0 places the three included layouts, by
     * layout name, at indices 2, 3 and 4 under the root view at index 0; the third array holds
     * their layout resource ids.
     */
    private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6)
    private val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sIncludes.setIncludes(0, arrayOf("lottie_illustration_animation_view", "favorite_shop_no_shop_view", "common_error_view"),
            intArrayOf(2, 3, 4),
            intArrayOf(2131558601, 2131558498, 2131558467))
      // The view with this id fills index 5, which the constructor passes to the superclass as the
      // RecyclerView.
      sViewsWithIds.put(2131362296, 5)
    }
  }

    /**
     * Always false: this binding takes no variables through the generic setter.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
}
