/*
 * Holds the views of a search category row (a divider, two icons and a label) together with a
 * category and a selected flag. Concrete subclasses apply those two values through the abstract
 * setters. The static inflate returns the binding built for the row layout, using the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SearchCategory;

public abstract class CategorySearchItemBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView iconView;
    public final AppCompatImageView arrowView;
    public final AppCompatTextView label;

    public abstract void setCategory(final SearchCategory mCategory);

    public abstract void setSelected(final Boolean mSelected);

    public SearchCategory mCategory;
    /**
     * A boxed Boolean, so besides true or false it can hold null.
     */
    public Boolean mSelected;

    /**
     * The root view comes first and the binding component o comes last, which is the reverse of
     * the order the base class takes. Zero observed fields are passed on.
     */
    public CategorySearchItemBaseBinding(final View view, final View divider, final AppCompatImageView iconView, final AppCompatImageView arrowView, final AppCompatTextView label, final Object o) {
        super(o, view, 0);
        this.divider=divider;
        this.label=label;
        this.iconView=iconView;
        this.arrowView=arrowView;
    }
    public static final int DEFAULT_VALUE=0;

    /** Inflates item_search_category_l, the layout whose mapper case builds this binding. */
    public static CategorySearchItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_category_l, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
