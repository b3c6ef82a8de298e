/*
 * Gives a single shimmer row binding a ViewDataBinding base whose local field count comes from the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerItemBaseBinding extends ViewDataBinding {

    public ShimmerItemBaseBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
