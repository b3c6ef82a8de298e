/*
 * Concrete header binding that locates its title view by id through mapBindings and has no
 * variables. Its only state is a dirty flag, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TitleWithCardBinding extends TitleBinding {

    public static final SparseIntArray SPARSE_VIEWS;

    static {
        SPARSE_VIEWS = new SparseIntArray();
        // The title view's id is placed in slot 1; slot 0 is the ConstraintLayout root.
        SPARSE_VIEWS.put(2131362295, 1);
    }

    public long dirtyFlags;

    public TitleWithCardBinding(View view, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // Collects two views, the root and the title, before the fields are set.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, SPARSE_VIEWS));
    }

    private TitleWithCardBinding(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] objArr) {
        // Slot 1 becomes titleText.
        super(dataBindingComponent, view, (AppCompatTextView) objArr[1]);

        ((ConstraintLayout) objArr[0]).setTag(null);
        // All bits are set first; invalidateAll then sets the flags to 1 and requests a rebind.
        this.dirtyFlags = -1;
        // Links the root view back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
