/*
 * Builds the favorites screen binding from a CoordinatorLayout root. mapBindings fills a nine-slot
 * array: slot 0 is the root, slots 1 to 3 hold the nested Lottie illustration, common error and
 * no-item bindings, and slots 4 to 8 hold views found by id. Each nested binding is invalidated,
 * checked and rebound along with this one, and a change it reports sets its own dirty bit: 0x1,
 * 0x2 and 0x4, with 0x8 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.valvilio.fashionAndroid.R;
import jp.co.valvilio.fashionAndroid.widget.chip.HorizontalChipBar;
import jp.co.valvilio.fashionAndroid.widget.lottie.LottieRefreshLayout;

public final class FavoriteListBindingImpl extends FavoriteListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIds;
  /**
   * -1 reads as every bit dirty until the constructor's invalidateAll sets it to 0x8.
   */
  public long mDirtyFlags = -1L;
  static {
    // setIncludes(0, ...) places the three layouts inside the root at slot 0 and assigns them
    // slots 1, 2 and 3 in the order of the name and layout arrays.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0,
            new String[] {"lottie_illustration_animation_view", "common_error_view", "favorite_item_no_item_view"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lottie_illustration_animation_view,
                R.layout.common_error_view,
                R.layout.favorite_item_no_item_view});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.lottie_refresh_layout, 4);
    sViewIds.put(R.id.chip_bar, 5);
    sViewIds.put(R.id.appBarLayout, 6);
    sViewIds.put(R.id.scrollView, 7);
    sViewIds.put(R.id.chip_bar_group, 8);
  }

  public FavoriteListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
  }
  private FavoriteListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[6]
        , (CommonErrorBinding) bindings[2]
        , (ConstraintBase) bindings[3]
        , (RecyclerView) bindings[5], (HorizontalChipBar) bindings[8]
        , (HorizontalScrollView) bindings[7]
        , (LottieIllustrationBinding) bindings[1]
        , (LottieRefreshLayout) bindings[4]);
    // setContainedBinding makes the nested binding route its rebind requests through this binding.
    if (this.commonErrorView != null) {
      setContainedBinding(this.commonErrorView);
    }
    if (this.favoriteNoItemView != null) {
      setContainedBinding(this.favoriteNoItemView);
    }
    if (this.lottieIllustrationView != null) {
      setContainedBinding(this.lottieIllustrationView);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above the three nested-binding bits, so a full invalidation stays distinct from
      // any single nested change; the nested bindings are invalidated as well.
      mDirtyFlags = 0x8L;
    }
    lottieIllustrationView.invalidateAll();
    commonErrorView.invalidateAll();
    favoriteNoItemView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any nested binding counts as pending here, checked after this binding's own
    // mask.
    if (lottieIllustrationView.hasPendingBindings()) {
      return true;
    }
    if (commonErrorView.hasPendingBindings()) {
      return true;
    }
    if (favoriteNoItemView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // Marks the matching included layout as dirty when it reports a change.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0, 1 and 2 map to the Lottie, no-item and error bindings; any other id returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLottieIllustrationView((LottieIllustrationBinding) object, fieldId);
      case 1 :
        return onChangeFavoriteNoItemView((ConstraintBase) object, fieldId);
      case 2 :
        return onChangeCommonErrorView((CommonErrorBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLottieIllustrationView(
      LottieIllustrationBinding LottieIllustrationView,
      int fieldId) {
    // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the mask alone. For
    // example a mask of 0x8 becomes 0x9.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFavoriteNoItemView(
      ConstraintBase FavoriteNoItemView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Same rule for bit 0x2: a mask of 0x1 becomes 0x3.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeCommonErrorView(
      CommonErrorBinding CommonErrorView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // Same rule for bit 0x4: a mask of 0x1 becomes 0x5.
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the nested layouts rebind, so a change reported during their
      // rebind sets a fresh bit that stays pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(lottieIllustrationView);
    executeBindingsOn(commonErrorView);
    executeBindingsOn(favoriteNoItemView);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
