/*
 * Base binding for a layout with one AppCompatTextView, stored as textView, with no observable
 * fields and DEFAULT_VALUE fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public SingleTextBinding2(Object bindingComponent, View root_, AppCompatTextView textView) {
        super(bindingComponent, root_, 0);

        this.textView = textView;
    }
}
