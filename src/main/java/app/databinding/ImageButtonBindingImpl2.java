/*
 * Builds an ImageButtonBinding2 from an inflated layout. It maps four slots from the root, keeps
 * only the button as a field, clears the root's tag and schedules one bind. That bind does nothing
 * but clear the dirty mask, since the layout has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageButtonBindingImpl2 extends ImageButtonBinding2 {

  /**
   * Three view ids mapped to slots 1 to 3; slot 0 is the root ConstraintLayout, which has no
   * entry.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362304, 1);
    sViewsWithIds.put(2131362303, 2);
    sViewsWithIds.put(2131362306, 3);
  }

  public ImageButtonBindingImpl2(View root, DataBindingComponent bindingComponent) {
    // Four slots: 1 is a FrameLayout, 2 the button and 3 a text view; a slot holding another view
    // type makes its cast throw ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ImageButtonBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageButton) bindings[2]
        );
    // views with ids but no fields; the casts still check their types
    FrameLayout frameLayout = (FrameLayout) bindings[1];
    AppCompatTextView textView = (AppCompatTextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the mask to 1, so hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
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
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
