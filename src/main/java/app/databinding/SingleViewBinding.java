/*
 * Holds a single content view for subclasses, and the 0 passed to the base constructor means no
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(Object component, View view, View contentView) {
        super(component, view, 0);
        this.contentView = contentView;
    }
}
