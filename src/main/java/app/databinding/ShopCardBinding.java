/*
 * Abstract shop-card binding holding an image view and two text views, with no variables or
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ShopCardBinding extends ViewDataBinding {
   public final BaseImageView mRIcon;

   public final AppCompatTextView shopNameText;

   public final AppCompatTextView subtitleText;

   /**
    * Order is view, name text, subtitle, component, image; ShopCardBindingImpl passes slots 2, 3
    * and 1.
    */
   public ShopCardBinding(View view, AppCompatTextView shopNameText, AppCompatTextView subtitleText, Object bindingComponent, BaseImageView mRIcon) {
      super(bindingComponent, view, 0);
      this.shopNameText = shopNameText;
      this.mRIcon = mRIcon;
      this.subtitleText = subtitleText;
   }
}
