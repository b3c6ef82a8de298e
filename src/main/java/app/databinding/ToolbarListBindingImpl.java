/*
 * Binds a LinearLayout screen holding a toolbar, a RecyclerView and one included layout.
 * mapBindings fills a four-slot array: the root at slot 0, the included binding at slot 1,
 * tool_bar at 2 and recycler_view at 3. The included binding is kept as mboundView01 and follows
 * this binding through invalidation, pending checks and rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.fashionAndroid.R;

public final class ToolbarListBindingImpl extends ToolbarListBinding2 {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewIds;
  static {
    // setIncludes(0, ...) puts the included layout inside the root at slot 0 and gives it slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
            new String[] {"horizontal_line_view"},
            new int[] {1},
            new int[] {R.layout.horizontal_line_view});
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.tool_bar, 2);
    sViewIds.put(R.id.recycler_view, 3);
  }
  public long mDirtyFlags = -1L;
  public final SingleViewBinding mboundView01;

  public ToolbarListBindingImpl(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewIds));
  }
  private ToolbarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[3]
        , (Toolbar) bindings[2]);
    this.mboundView01 = (SingleViewBinding) bindings[1];
    if (this.mboundView01 != null) {
      setContainedBinding(this.mboundView01);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full invalidation, and the included binding is invalidated as well.
      mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Because the mask is cleared before the include rebinds, a change raised during that rebind
    // sets a fresh bit.
    executeBindingsOn(mboundView01);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
