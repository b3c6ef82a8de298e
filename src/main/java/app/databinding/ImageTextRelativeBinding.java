/*
 * Binding for a RelativeLayout holding two image views and three text views, with no bound
 * variables, so its rebinding only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class ImageTextRelativeBinding extends SingleViewBinding3 {

    /**
     * Five view ids map to slots 1 to 5; with the root at slot 0 this fills the six slots asked of
     * mapBindings.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131362879, 1);
        idIndexMap.put(2131362880, 2);
        idIndexMap.put(2131362875, 3);
        idIndexMap.put(2131362878, 4);
        idIndexMap.put(2131362873, 5);
    }
    
    public long mDirtyFlags = -1L;

    public ImageTextRelativeBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndexMap));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private ImageTextRelativeBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        // Each cast checks the view type at its slot when the binding is built; a layout change
        // that moves a view makes it throw ClassCastException here.
        AppCompatImageView imageView = (AppCompatImageView) bindings[5];
        AppCompatTextView nameText = (AppCompatTextView) bindings[3];
        AppCompatTextView detailText = (AppCompatTextView) bindings[4];
        AppCompatImageView iconView = (AppCompatImageView) bindings[1];
        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
        RelativeLayout layout0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared, since the other five views are reached by id rather than
        // by tag.
        layout0.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so hasPendingBindings is true until executeBindings clears them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
