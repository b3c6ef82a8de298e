/*
 * Abstract data binding for a product card with brand, name and price text and an image. The root
 * view also serves as the card's click target.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ProductCardBinding extends ViewDataBinding {
    
    public final AppCompatTextView brandText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView priceText;
    
    public final BaseImageView image;
    /** The card's clickable view: its root (a second name for getRoot()). */
    public final View clickTarget;
    
    /**
     * Parameter order differs from field order: the image comes fifth and the price last, so
     * subclasses must pass views in this order.
     */
    public ProductCardBinding(Object obj, View view, AppCompatTextView brandText, AppCompatTextView nameText, BaseImageView baseImageView, AppCompatTextView priceText) {
        // Zero observable local fields; the card's views are only held for callers to fill.
        super(obj, view, 0);
        this.brandText = brandText;
        this.nameText = nameText;
        this.image = baseImageView;
        this.priceText = priceText;
        this.clickTarget = view;
    }
}
