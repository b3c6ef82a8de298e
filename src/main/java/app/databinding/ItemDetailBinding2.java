/*
 * Declares the views of an item detail row and exposes some of them under a second field name. The
 * constructor stores eleven views in their plain fields. It then points
 * favoriteItemRegularLayoutItemDiscount, favoriteItemRegularLayoutTagGroup and stockTag at the
 * same objects as label, container and extra2. couponTag and itemVariation reach only their
 * favoriteItemRegularLayout fields. There are no variables and no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
  public static final int NONE;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  public final AppCompatImageButton button;

  public final BaseImageView image;

  public final AppCompatTextView price;

  public final AppCompatTextView originalPrice;

  public final AppCompatTextView discount;

  public final AppCompatTextView label;

  public final LinearLayout container;

  public final AppCompatTextView extra1;

  public final AppCompatTextView extra2;

  /** The regular row's size/colour label. */
  public final AppCompatTextView favoriteItemRegularLayoutItemVariation;

  /** The regular row's discount label (the same view as label). */
  public final AppCompatTextView favoriteItemRegularLayoutItemDiscount;

  /** The regular row's coupon tag. */
  public final View favoriteItemRegularLayoutCouponTag;

  /** The regular row's tag group (the same view as container). */
  public final View favoriteItemRegularLayoutTagGroup;

  /** The regular row's stock tag (the same view as extra2). */
  public final AppCompatTextView stockTag;

  static {
    NONE = 0;
  }

  public ItemDetailBinding2(Object _bindingComponent, View _root,
      AppCompatTextView title, AppCompatTextView subtitle, AppCompatImageButton button,
      BaseImageView image, AppCompatTextView price, AppCompatTextView originalPrice,
      AppCompatTextView discount, AppCompatTextView label, LinearLayout container,
      AppCompatTextView extra1, AppCompatTextView extra2, View couponTag,
      AppCompatTextView itemVariation) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.subtitle = subtitle;
    this.button = button;
    this.image = image;
    this.price = price;
    this.originalPrice = originalPrice;
    this.discount = discount;
    this.label = label;
    this.container = container;
    this.extra1 = extra1;
    this.extra2 = extra2;
    // Because the alias fields share objects with the plain ones, a change made through either
    // name affects the same view; only the references are final.
    this.favoriteItemRegularLayoutItemVariation = itemVariation;
    this.favoriteItemRegularLayoutItemDiscount = label;
    this.favoriteItemRegularLayoutCouponTag = couponTag;
    this.favoriteItemRegularLayoutTagGroup = container;
    this.stockTag = extra2;
  }
}
