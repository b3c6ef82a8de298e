/*
 * Base binding for a color filter list item: a container with left and right icons and a label,
 * plus two bindable values, the ColorFilter shown and whether the item is selected. The setters
 * are abstract, so a subclass must store each value and schedule the view update. inflate builds
 * an instance through the library with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.ColorFilter;

public abstract class ColorFilterItemBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    public final RelativeLayout container;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final AppCompatTextView label;
    public ColorFilter colorFilter;
    /**
     * Boxed, so it stays null until setSelected is called with a value.
     */
    public Boolean selected;

    public ColorFilterItemBinding(Object _bindingComponent, View _root, RelativeLayout container, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView label) {
        // Zero observed local fields, since neither variable is watched for changes.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.label = label;
    }

    public abstract void setColorFilter(ColorFilter colorFilter);

    public abstract void setSelected(Boolean selected);

    /** Inflates item_search_filter_color, the layout whose mapper case builds this binding. */
    public static ColorFilterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root, as with LayoutInflater;
        // root may also just supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_filter_color, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
