/*
 * Declares the views of an item card (brand, discount, image, prices, item count and an image
 * overlay) plus the HomeItem they show. A subclass must implement setItem to store the item and
 * schedule a rebind. inflate builds the binding from the item_rpp layout through the default
 * binding component. The view fields are final and set once in the constructor, while item stays
 * writable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public abstract class HomeItemDetailBinding extends ViewDataBinding {
  /**
   * Constant 0, assigned in the static block below.
   */
  public static final int NONE;

  public final AppCompatTextView brandName;

  public final AppCompatTextView discountRate;

  public final BaseImageView image;

  public final AppCompatTextView displayPrice;

  public final AppCompatTextView priceText;

  public final AppCompatTextView itemCount;

  public final AppCompatTextView imageOverlay;

  /**
   * The last item given to setItem, read by the subclass when bindings run; it may be null.
   */
  public HomeItem item;

  static {
    NONE = 0;
  }

  public HomeItemDetailBinding(Object _bindingComponent, View _root,
      AppCompatTextView brandName, AppCompatTextView discountRate, BaseImageView image,
      AppCompatTextView displayPrice, AppCompatTextView priceText, AppCompatTextView itemCount,
      AppCompatTextView imageOverlay) {
    // Zero observed local fields: changes inside the item reach the views only through a new
    // setItem call.
    super(_bindingComponent, _root, 0);
    this.brandName = brandName;
    this.discountRate = discountRate;
    this.image = image;
    this.displayPrice = displayPrice;
    this.priceText = priceText;
    this.itemCount = itemCount;
    this.imageOverlay = imageOverlay;
  }

  public abstract void setItem(HomeItem item);

    /** Inflates item_rpp, the layout whose mapper case builds this binding. */
    public static HomeItemDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rpp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
