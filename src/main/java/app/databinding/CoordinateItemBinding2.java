/*
 * Abstract binding for a coordinate item: three final views plus a public Coordinate field that
 * CoordinateItemBindingImpl.setCoordinate writes before it asks for a rebind, which copies the
 * coordinate's values into the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.Coordinate;

public abstract class CoordinateItemBinding2 extends ViewDataBinding {
   public Coordinate coordinate;

   public final BaseImageView mRIcon;

   public final AppCompatTextView heightText;

   public final AppCompatTextView shopNameText;

   /**
    * Argument order is view, two texts, component, image; the subclass passes slots 2, 3 and 1 of
    * its mapped views in that order.
    */
   public CoordinateItemBinding2(View view, AppCompatTextView heightText, AppCompatTextView shopNameText, Object bindingComponent, BaseImageView mRIcon) {
      super(bindingComponent, view, 0);
      this.mRIcon = mRIcon;
      this.heightText = heightText;
      this.shopNameText = shopNameText;
   }

   public abstract void setCoordinate(Coordinate coordinate);
}
