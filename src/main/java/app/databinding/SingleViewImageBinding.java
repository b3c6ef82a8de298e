package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SingleViewImageBinding extends RootOnlyBinding {
    public long dirtyFlags;
    
    public SingleViewImageBinding(final View view, final androidx.databinding.c_2 component) {
        final Object[] bindings = ViewDataBinding.K(component, view, 1, null, null);
        super(0, view, component);
        ((View) bindings[0]).setTag(null);
        this.dirtyFlags = -1L;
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
    
    public boolean G() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    public final void I() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.N();
    }
    
    public boolean L(final int n, final int n2, final Object o) {
        return false;
    }
}
