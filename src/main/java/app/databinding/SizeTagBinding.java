/*
 * Abstract data binding bound to a SizeTag value with no view fields. The static inflate creates
 * it from its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SizeTag;

public abstract class SizeTagBinding extends ViewDataBinding {

    /**
     * Constant 0 with no use in this class.
     */
    public static final int DEFAULT_ID = 0;

    /**
     * Bound tag. It is not assigned here; subclasses are expected to store it in setSizeTag.
     */
    public SizeTag sizeTag;

    /**
     * Unlike its sibling bases, it passes the caller's value as the observable local field count
     * instead of 0.
     */
    public SizeTagBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }

    public abstract void setSizeTag(SizeTag sizeTag);

    /** Inflates item_search_filter_size_tag, the layout whose mapper case builds this binding. */
    public static SizeTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_filter_size_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
