/*
 * Binds a button bar made of an icon and two material buttons, handing the views found by the
 * library's view mapping to the ButtonBarBaseBinding constructor. The public constructor maps the
 * root into a four-slot array, and the private one casts the slots and then calls invalidateAll,
 * which marks the binding dirty and requests a rebind. The binding has no variables and no
 * observed fields, so setVariable and onFieldChange reject every id, and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.valvilio.fashionAndroid.R;

public final class ActionButtonsBinding extends ButtonBarBaseBinding {

    /**
     * Maps each view id to its slot in the mapped bindings array: icon 1, CTA button 2, secondary
     * button 3; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_icon, 1);
        sViewsWithIds.put(R.id.cta_button, 2);
        sViewsWithIds.put(R.id.secondary_button, 3);
    }

    // nonzero while a binding update is pending
    public long dirtyFlags = -1L;

    /**
     * Four slots are the root plus the three id'd views; no included layouts are passed.
     */
    public ActionButtonsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, null, sViewsWithIds
                )
        );
    }

    private ActionButtonsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (MaterialButton) bindings[2],
                (MaterialButton) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);

        // Tags the root with this binding so the library can find the binding again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this write from racing with invalidateAll or hasPendingBindings on
        // another thread.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
