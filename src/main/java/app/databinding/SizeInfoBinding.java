/*
 * Abstract data binding for a size filter item: a text label and a nested RecyclerView, bound to a
 * SizeInfov4Inner. The static inflate builds it from its layout with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvilio.ecma.openapi.fashion.models.SizeInfov4Inner;

public abstract class SizeInfoBinding extends ViewDataBinding {
    /**
     * Constant 0 with no use in this class.
     */
    public static final int DEFAULT_ID = 0;
    public final RecyclerView recyclerView;
    public final AppCompatTextView sizeText;
    /**
     * Bound size data; SizeInfoTagBinding stores it in setSizeInfo and reads it in
     * executeBindings.
     */
    public SizeInfov4Inner sizeInfo;

    public SizeInfoBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        // Zero observable local fields, so the view updates only when sizeInfo is set again.
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.sizeText = appCompatTextView;
    }

    public abstract void setSizeInfo(SizeInfov4Inner data);

    /** Inflates item_search_filter_size, the layout whose mapper case builds this binding. */
    public static SizeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflateInternal result is cast to SizeInfoBinding, so the layout must map to
        // a subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_filter_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
