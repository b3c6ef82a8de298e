package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with only a root view and no bound data, so a rebind just clears the dirty flag.
 */
public final class SingleItemBinding extends RootOnlyBinding {
    public long dirtyFlags;


    public SingleItemBinding(View view, androidx.databinding.c_2 component) {
        Object[] bindings = ViewDataBinding.K(component, view, 1, null, null);
        super(0, view, component);
        ((View) bindings[0]).setTag(null);
        this.dirtyFlags = -1;
        Q(view);
        I();
    }

    @Override
    public final void C() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean G() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        N();
    }

    @Override
    public final boolean L(int i, int i2, Object obj) {
        return false;
    }
}
