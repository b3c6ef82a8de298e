/*
 * Base binding that holds no views of its own and lets each subclass choose how many local fields
 * the data-binding library observes. inflate builds the concrete subclass from the footer layout
 * with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountedBinding extends ViewDataBinding
{
    public static final int placeholderId;
    
    static {
        placeholderId = 0;
    }
    
    public CountedBinding(final int localFieldCount, final View view, final Object o) {
        // The arguments are reordered because ViewDataBinding takes the component first, then the
        // root, then the field count.
        super(o, view, localFieldCount);
    }

    /** Inflates favorite_item_footer_view, the layout whose mapper case builds this binding. */
    public static CountedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item_footer_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
