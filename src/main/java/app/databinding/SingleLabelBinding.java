/*
 * Holds one direct View reference, label, beside the root, with no observed fields and no data
 * variable.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding
{
    public final View label;
    
    public SingleLabelBinding(final Object o, final View view, final View label) {
        super(o, view, 0);
        this.label = label;
    }
}
