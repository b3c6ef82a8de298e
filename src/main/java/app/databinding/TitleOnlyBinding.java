/*
 * Holds one direct reference to a title text view beside the root, with no observed fields and no
 * data variable; subclasses supply the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding
{
    public final AppCompatTextView titleText;
    
    public TitleOnlyBinding(final Object o, final View view, final AppCompatTextView titleText) {
        super(o, view, 0);
        this.titleText = titleText;
    }
}
