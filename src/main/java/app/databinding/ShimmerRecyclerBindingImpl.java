/*
 * Builds a ShimmerRecyclerBinding from a layout that includes the same child layout three times.
 * mapBindings fills seven slots, and the three includes become child bindings in slots 2 to 4. The
 * constructor registers each child. invalidateAll, hasPendingBindings and executeBindings each
 * pass on to all three children, so one call on this binding covers the whole tree.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerRecyclerBindingImpl extends ShimmerRecyclerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots. setIncludes says the view in slot 1 holds three includes of one layout, whose
    // bindings go to slots 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1,
            new String[] {"shimmer_grid_view", "shimmer_grid_view", "shimmer_grid_view"},
            new int[] {2, 3, 4},
            new int[] {2131558713, 2131558713, 2131558713});
    sViewsWithIds = new SparseIntArray();
    // Slot 5 is the shimmer layout and slot 6 the recycler view; slots 0 and 1 are the two
    // LinearLayouts.
    sViewsWithIds.put(2131362909, 5);
    sViewsWithIds.put(2131362736, 6);
  }
  public final ShimmerBaseBinding mboundView2;
  public final ShimmerBaseBinding mboundView3;
  public final ShimmerBaseBinding mboundView4;

  public ShimmerRecyclerBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ShimmerRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[6]
        , (ShimmerFrameLayout) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // included layouts point back to this binding as their container
    this.mboundView2 = (ShimmerBaseBinding) bindings[2];
    if (this.mboundView2 != null) {
        setContainedBinding(this.mboundView2);
    }
    this.mboundView3 = (ShimmerBaseBinding) bindings[3];
    if (this.mboundView3 != null) {
        setContainedBinding(this.mboundView3);
    }
    this.mboundView4 = (ShimmerBaseBinding) bindings[4];
    if (this.mboundView4 != null) {
        setContainedBinding(this.mboundView4);
    }
    setRootTag(root);
    // Comes after the three child fields are set, because invalidateAll calls invalidateAll on
    // each of them.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    mboundView2.invalidateAll();
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // True if this binding or any child still owes a bind; the children are checked in slot order,
    // and the first true ends the search.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    if (mboundView4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs each child's pending bind now, after this binding's own mask has been cleared.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
