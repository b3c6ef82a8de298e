package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewWithTagBinding extends RootOnlyBinding {
    public long dirtyFlags;

    public SingleViewWithTagBinding(final View view, final androidx.databinding.c_2 component) {
        final Object[] bindings = ViewDataBinding.K(component, view, 1, null, null);
        super(0, view, component);
        ((View) bindings[0]).setTag(null);
        this.dirtyFlags = -1;
        this.Q(view);
        this.I();
    }

    /**
     * There is nothing to bind, so clearing the flag is the whole rebind.
     */
    public void C() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        N();
    }

    @Override
    public boolean L(final int n, final int n2, final Object o) {
        return false;
    }
}
