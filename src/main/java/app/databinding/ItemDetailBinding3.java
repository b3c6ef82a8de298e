/*
 * Base binding for an item detail row: an inner constraint layout, image, title, divider, price,
 * discount and shipping texts, plus the ItemDetail.Item they show. The abstract setItem leaves it
 * to a subclass to store the item and update the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.ItemDetail;

public abstract class ItemDetailBinding3 extends ViewDataBinding {

    public static final int NO_ID = 0;
    /**
     * The view passed as the root argument, kept separately from the _root given to the base.
     */
    public final ConstraintLayout root;
    public final AppCompatImageView image;
    public final AppCompatTextView titleText;
    /**
     * Typed as plain View, so any view class works as the divider.
     */
    public final View divider;
    public final AppCompatTextView priceText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView shippingText;
    /**
     * Set through the subclass's setItem and read when its bindings execute.
     */
    public ItemDetail.Item item;

    /**
     * Several text views share a type, so reordered arguments still compile but bind the wrong
     * views.
     */
    public ItemDetailBinding3(Object _bindingComponent, View _root, ConstraintLayout root, AppCompatImageView image, AppCompatTextView titleText, View divider, AppCompatTextView priceText, AppCompatTextView discountText, AppCompatTextView shippingText) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.image = image;
        this.titleText = titleText;
        this.divider = divider;
        this.priceText = priceText;
        this.discountText = discountText;
        this.shippingText = shippingText;
    }

    public abstract void setItem(ItemDetail.Item item);
}
