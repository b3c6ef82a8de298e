/*
 * Declares the discounted home item binding: nine view references from a subclass plus one
 * HomeItem variable for the subclass's setItem to apply. The static inflate builds it through the
 * default binding component. Construction only stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public abstract class ItemDetailBaseBinding extends ViewDataBinding {

    public final AppCompatTextView discountText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView discountLabel;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView brandText;
    public final BaseImageView coverImage;
    public final AppCompatImageView productImage;
    public final LinearLayout infoLayout;
    /**
     * A local field count of zero: no observable fields are watched.
     */
    public static final int BINDING_INDEX = 0;

    public HomeItem item;

    /**
     * The first argument is the binding component, passed straight to ViewDataBinding. The view
     * arguments are stored by name and come in a different order from the fields.
     */
    public ItemDetailBaseBinding( Object e, View body, AppCompatTextView discountText, AppCompatImageView productImage, LinearLayout infoLayout, AppCompatTextView discountLabel, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, BaseImageView coverImage,   AppCompatTextView brandText) {
        super(e, body, BINDING_INDEX);
        this.discountText = discountText;
        this.productImage = productImage;
        this.infoLayout = infoLayout;
        this.discountLabel = discountLabel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.coverImage = coverImage;
        this.brandText = brandText;
    }

    public abstract void setItem(HomeItem item);

    /** Inflates item_home_item_with_discount_and_point, the layout whose mapper case builds this binding. */
    public static ItemDetailBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item_with_discount_and_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
