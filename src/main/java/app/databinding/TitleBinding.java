/*
 * Abstract data binding for a header holding a single title text view. The static inflate builds
 * it from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    /**
     * Constant 0 with no use in this class.
     */
    public static final int DEFAULT_ID = 0;
    public final AppCompatTextView titleText;
    
    public TitleBinding(Object o, View view, AppCompatTextView appCompatTextView) {
        // Zero observable local fields; the title is set by callers.
        super(o, view, 0);
        this.titleText = appCompatTextView;
    }

    /** Inflates item_favorite_shop_page_header, the layout whose mapper case builds this binding. */
    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to TitleBinding, so the layout must map to a subclass of this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_shop_page_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
