/*
 * Declares the views of a brand row (three text views, two image views and a label) plus the
 * SearchBrand item they show. The subclass implements setItem, and inflate builds the binding from
 * the item_search_brand layout with the default binding component.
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

import jp.co.valvilio.fashionAndroid.models.datas.SearchBrand;

public abstract class SearchBrandBinding extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView count;

  public final AppCompatImageView icon;

  public final AppCompatImageView arrow;

  public final AppCompatTextView label;

  /**
   * The last value given to setItem; it may be null.
   */
  public SearchBrand item;

  static {
    NONE = 0;
  }

  public SearchBrandBinding(Object _bindingComponent, View _root,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView count,
      AppCompatImageView icon, AppCompatImageView arrow, AppCompatTextView label) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.count = count;
    this.icon = icon;
    this.arrow = arrow;
    this.label = label;
  }

  public abstract void setItem(SearchBrand item);

    /** Inflates item_search_brand, the layout whose mapper case builds this binding. */
    public static SearchBrandBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal returns a generic binding, so a layout whose binding is another type
        // fails with ClassCastException at this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_brand, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
