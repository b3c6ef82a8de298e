package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with only a root view. It has no variables and no observed fields, so C() just clears
 * the flags.
 */
public final class SingleViewBindingImpl extends SingleViewBinding3 {

    public long dirtyFlags = -1;

    /**
     * Size 1 holds only the root slot. There is no include or id table.
     */
    public SingleViewBindingImpl(View root, androidx.databinding.c_2 bindingComponent) {
        this(
                root,
                bindingComponent,
                ViewDataBinding.K(
                        bindingComponent, root, 1, null, null
                )
        );
    }

    private SingleViewBindingImpl(View root, androidx.databinding.c_2 bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        ((View) bindings[0]).setTag(null);

        Q(root);
        I();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            // Bit 0 is the only flag. It stays set, so G() returns true, until C() clears it.
            this.dirtyFlags = 0x1L;
        }
        N();
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean L(
            int localFieldId, int fieldId, Object object) {
        return false;
    }
}
