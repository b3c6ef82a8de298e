/*
 * Abstract data binding for a shop row: an image, a badge image, and name, price and status text,
 * bound to a SearchShop. nameText is exposed a second time as searchShopIndex. The static inflate
 * creates the binding from its layout using the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.models.datas.SearchShop;

public abstract class ShopItemBinding extends ViewDataBinding {
    /**
     * Filled from the constructor's second image parameter, not the first.
     */
    public final AppCompatImageView badgeImage;
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView priceText;
    /**
     * Bound shop. It is not assigned here; subclasses are expected to store it in setShop.
     */
    public SearchShop shop;
    public final AppCompatTextView statusText;
    /** The row's index header (the same view as nameText: the binding writes the shop's index there). */
    public final AppCompatTextView searchShopIndex;
    
    /**
     * The first image parameter is imageView and the second is badgeImage, followed by name, price
     * and status text and then the binding component.
     */
    public ShopItemBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView nameText, AppCompatTextView priceText, AppCompatTextView statusText, Object obj) {
        // Zero observable local fields; only the shop variable feeds the views.
        super(obj, view, 0);
        this.imageView = appCompatImageView;
        this.nameText = nameText;
        this.searchShopIndex = nameText;
        this.priceText = priceText;
        this.badgeImage = appCompatImageView2;
        this.statusText = statusText;
    }
    
    public abstract void setShop(SearchShop sItem);

    /** Inflates item_favorite_shop, the layout whose mapper case builds this binding. */
    public static ShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to ShopItemBinding, so the layout's binding must be a
        // subclass of this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_shop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
