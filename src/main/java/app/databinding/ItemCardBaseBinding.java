/*
 * Declares the home item card binding: eight view references supplied by a subclass, plus one
 * HomeItem variable for the subclass's setItem to apply. The static inflate creates it through the
 * default binding component. The constructor only stores references and binds nothing.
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

public abstract class ItemCardBaseBinding extends ViewDataBinding{


    public final BaseImageView thumbnailImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    public final AppCompatImageView favoriteIcon;
    public final AppCompatTextView priceText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView originalPriceText;
    public final ConstraintLayout container;

    /**
     * A local field count of zero: no observable fields are watched.
     */
    public static final int BINDING_INDEX = 0;

    public HomeItem item;

    /**
     * The parameter order differs from the field order, so callers must match arguments by name,
     * not by position.
     */
    public ItemCardBaseBinding(View root, AppCompatImageView favoriteIcon, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView originalPriceText, AppCompatTextView badgeText, ConstraintLayout container, Object bindingComponent, BaseImageView thumbnailImage) {
        super(bindingComponent, root, BINDING_INDEX);
        this.thumbnailImage = thumbnailImage;
        this.originalPriceText = originalPriceText;
        this.container = container;
        this.priceText = priceText;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.favoriteIcon = favoriteIcon;
        this.badgeText = badgeText;
    }

    public abstract void setItem(HomeItem item);

    /** Inflates item_home_item_with_discount_rate, the layout whose mapper case builds this binding. */
    public static ItemCardBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item_with_discount_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
