/*
 * Binds a RelativeLayout row that holds an image view and a text view to the fields of
 * ImageLabelBinding. Mapping fills a 3-slot array, which is the root plus two views with ids. No
 * variables are bound, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and read mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextBinding extends ImageLabelBinding {

    /**
     * The root takes slot 0, and these two ids take slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362835, 1);
        sViewsWithIds.put(2131362834, 2);
    }

    public IconTextBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots with no includes.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Takes the views already mapped from the layout.
    private IconTextBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The image comes from slot 2 and the text from slot 1, the reverse of the order in the
        // table.
        super(root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1], bindingComponent);

        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and executeBindings resets the flags to 0.
                mDirtyFlags = 2L;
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
