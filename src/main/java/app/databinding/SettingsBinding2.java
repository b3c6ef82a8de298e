/*
 * Binds a settings screen with no bound expressions: a ScrollView root holding a toolbar,
 * spinners, switches, buttons, an image and a text view. The constructor maps thirteen slots,
 * passes twelve views to SettingsBinding, clears the root's tag, tags the root and requests a
 * pass. That pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsBinding2 extends SettingsBinding {
    /**
     * Keys map view ids to slots 1 to 12; the root in slot 0 needs no key.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363031, 1);
        viewIds.put(2131362407, 2);
        viewIds.put(2131362279, 3);
        viewIds.put(2131362997, 4);
        viewIds.put(2131362970, 5);
        viewIds.put(2131362272, 6);
        viewIds.put(2131361810, 7);
        viewIds.put(2131362760, 8);
        viewIds.put(2131362556, 9);
        viewIds.put(2131363085, 10);
        viewIds.put(2131362762, 11);
        viewIds.put(2131362898, 12);
    }

    public SettingsBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Thirteen slots, the highest key being 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SettingsBinding's parameter order, not slot order: slot 7 comes first,
        // and the toolbar from slot 1 is eleventh.
        super(bindingComponent, root, (AppCompatSpinner) bindings[7], (SwitchMaterial) bindings[6],
                (AppCompatSpinner) bindings[3], (ImageView) bindings[2], (SwitchMaterial) bindings[9],
                (SwitchMaterial) bindings[8], (AppCompatButton) bindings[11], (AppCompatButton) bindings[12],
                (SwitchMaterial) bindings[5], (SwitchMaterial) bindings[4], (Toolbar) bindings[1],
                (AppCompatTextView) bindings[10]);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass from the constructor; the flags start at -1, so the binding is
        // pending until then.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the binding pending until the requested pass clears it.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (this.dirtyFlags != 0x0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared; every id returns false.
        return false;
    }
}
