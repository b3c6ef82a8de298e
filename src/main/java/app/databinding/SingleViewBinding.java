package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one untyped content view for subclasses.
 */
public abstract class SingleViewBinding extends ViewDataBinding {
    public final View contentView;

    public SingleViewBinding(Object component, View view, View contentView) {
        super(0, view, component);
        this.contentView = contentView;
    }
}
