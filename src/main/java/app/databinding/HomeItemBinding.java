/*
 * Abstract binding for a home item card with an image, name, price, label and product image inside
 * a constraint layout, plus the HomeItem a subclass receives through setItem. The static inflate
 * builds a binding through the data binding library's default component and returns it typed as
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public abstract class HomeItemBinding extends ViewDataBinding {

   public static final int noId = 0;
   public HomeItem item;
   public final AppCompatImageView imageView;
   public final AppCompatTextView nameView;
   public final AppCompatTextView priceView;
   public final BaseImageView productImage;
   public final ConstraintLayout itemLayout;
   public final AppCompatTextView labelView;


   public HomeItemBinding(Object component, View view, ConstraintLayout root, AppCompatImageView imageView, AppCompatTextView nameView, AppCompatTextView priceView, BaseImageView productImage, AppCompatTextView labelView) {
      // Local field count 0: this base tracks no observable fields.
      super(component, view, 0);
      this.itemLayout = root;
      this.imageView = imageView;
      this.nameView = nameView;
      this.priceView = priceView;
      this.productImage = productImage;
      this.labelView = labelView;
   }

   public abstract void setItem(HomeItem item);

    /** Inflates item_home_item, the layout whose mapper case builds this binding. */
    public static HomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the new view takes its layout params from root but is not added
        // to it, so the caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
