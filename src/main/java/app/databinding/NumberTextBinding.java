/*
 * Abstract binding for a linear layout with an image, exposing a number and a text value that
 * subclasses receive through the two abstract setters; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class NumberTextBinding extends ViewDataBinding {

   public static final int noId = 0;
   public final LinearLayout container;
   public final BaseImageView image;
   public Integer number;
   public String text;


   public NumberTextBinding(Object component, View view, LinearLayout container, BaseImageView image) {
      super(component, view, 0);
      this.container = container;
      this.image = image;
   }

   public abstract void setNumber(Integer number);

   public abstract void setText(String text);
}
