/*
 * Binding for a card layout whose only mapped view is the root CardView; it has no variables, so
 * rebinding only clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public final class CardViewBinding extends ShimmerItemBaseBinding {
    
    /**
     * The -1 set here is replaced by 1 when the constructor calls invalidateAll, so a fresh
     * binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public CardViewBinding(@NonNull android.view.View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent) {
        // Asks for one slot with no includes and no id map, so bindings[0] holds only the root
        // view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views mapped from the layout before the superclass is set up
    private CardViewBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        CardView layout0 = (CardView) bindings[0];
        // The root's tag is only needed for mapping, so it is cleared before setRootTag attaches
        // this binding to the root view.
        layout0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 1L;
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
