/*
 * Holds the views of a search category row (a divider, an icon and a label) plus the category that
 * a concrete subclass binds through setCategory. The static inflate returns the binding built for
 * that row layout with the default component.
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

public abstract class SearchCategoryBaseBinding extends ViewDataBinding {
    public final View divider;
    public final AppCompatImageView iconView;
    public final AppCompatTextView label;

    public abstract void setCategory(final SearchCategory mCategory);
    public SearchCategory mCategory;
    /**
     * The parameters list the label before the icon, the reverse of the field order. Zero observed
     * fields are passed to the base.
     */
    public SearchCategoryBaseBinding(final Object o, final View view, final View divider, final AppCompatTextView label, final AppCompatImageView iconView) {
        super(o, view, 0);
        this.divider=divider;
        this.label=label;
        this.iconView=iconView;
    }
    public static final int DEFAULT_VALUE=0;

    /** Inflates item_search_category_m, the layout whose mapper case builds this binding. */
    public static SearchCategoryBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_category_m, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
