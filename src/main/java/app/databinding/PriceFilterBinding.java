/*
 * Abstract binding for a price filter screen. It holds a toolbar, a slider, two price labels and
 * the binding of the included bottom panel, which is its one observed local field (the 1 given to
 * super).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.widget.slider.PriceSlider;

public abstract class PriceFilterBinding extends ViewDataBinding {
   public final TextPanelLayoutBinding bottomClearApply;

   public final AppCompatTextView searchPriceMin;

   public final AppCompatTextView searchPriceMax;

   public final PriceSlider priceSlider;

   public final Toolbar toolbar;

   /**
    * Argument names differ from the fields: firstPriceText becomes searchPriceMin and
    * secondPriceText becomes searchPriceMax.
    */
   public PriceFilterBinding(Object bindingComponent, View view, TextPanelLayoutBinding textPanel, AppCompatTextView firstPriceText, AppCompatTextView secondPriceText, PriceSlider priceSlider, Toolbar toolbar) {
      super(bindingComponent, view, 1);
      this.bottomClearApply = textPanel;
      this.searchPriceMin = firstPriceText;
      this.searchPriceMax = secondPriceText;
      this.priceSlider = priceSlider;
      this.toolbar = toolbar;
   }
}
