/*
 * Binds a fixed layout with a ConstraintLayout root, one button and two text views, and no
 * variables or observed fields. The public constructor has the library scan the view tree into a
 * four-slot array. The private constructor hands slots 3, 2 and 1 to the base class as button,
 * right text and left text, then marks the binding dirty so the first rebind runs the empty
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ActionButtonBinding extends ButtonRowBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to the slot mapBindings fills for it; slot 0 is the root,
        // found without an id.
        sViewsWithIds.put(2131362568, 1);
        sViewsWithIds.put(2131362567, 2);
        sViewsWithIds.put(2131362024, 3);
    }

    public ActionButtonBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ActionButtonBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        super(component, view, ((MaterialButton)bindings[3]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]));
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Links the root view to this binding so lookups starting from the view find it.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
