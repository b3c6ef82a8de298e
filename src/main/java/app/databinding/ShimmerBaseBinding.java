/*
 * Gives shimmer list bindings a ViewDataBinding base whose local field count the subclass chooses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBaseBinding extends ViewDataBinding {
    public ShimmerBaseBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
