/*
 * Base binding for a layout with a single BaseImageView, exposed as imageView; its static inflate
 * builds the concrete binding from the item_shop_logo layout, and DEFAULT_VALUE is fixed at 0 by
 * the static block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final BaseImageView imageView;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public ImageBaseBinding(Object bindingComponent, View root_, BaseImageView imageView) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root_, 0);

        this.imageView = imageView;
    }

    /** Inflates item_shop_logo, the layout whose mapper case builds this binding. */
    public static ImageBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
