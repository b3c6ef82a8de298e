/*
 * Holds the ten views of a product card as public final fields for its binding subclass and for
 * callers. The constructor stores each view as given and passes 0 observed fields to the base
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;

public abstract class ProductCardLayoutBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final AppCompatImageView imageView;

    public final AppCompatTextView priceText;

    public final AppCompatTextView brandText;

    public final AppCompatTextView discountText;

    public final ConstraintLayout rootLayout;

    public final BaseImageView productImage;

    public final AppCompatTextView pointsText;

    public final AppCompatTextView ratingText;

    /**
     * Like productImage, a BaseImageView; ProductCardBinding3 fills it from slot 12 and
     * productImage from slot 2.
     */
    public final BaseImageView thumbnailImage;

    public ProductCardLayoutBinding(Object _bindingComponent, View _root,
                                    AppCompatTextView titleText, AppCompatImageView imageView,
                                    AppCompatTextView priceText, AppCompatTextView brandText,
                                    AppCompatTextView discountText, ConstraintLayout rootLayout,
                                    BaseImageView productImage, AppCompatTextView pointsText,
                                    AppCompatTextView ratingText, BaseImageView thumbnailImage) {
        // With 0 observed fields, no field of this binding is watched for changes.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.imageView = imageView;
        this.priceText = priceText;
        this.brandText = brandText;
        this.discountText = discountText;
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.pointsText = pointsText;
        this.ratingText = ratingText;
        this.thumbnailImage = thumbnailImage;
    }
}
