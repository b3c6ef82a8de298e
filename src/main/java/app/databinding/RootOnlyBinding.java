package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layout binds nothing but its root view.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    protected RootOnlyBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
