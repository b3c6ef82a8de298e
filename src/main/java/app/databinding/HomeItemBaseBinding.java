/*
 * Base binding for a home item card: it holds the card's views as final fields along with the
 * current HomeItem, and leaves setItem to subclasses. The constructor takes the views in layout
 * order and stores some under new names, such as tvFavorite as iconView, tvDiscount as
 * discountRateText and tvPrice as priceText. The static inflate builds the concrete binding from
 * the item_home_item_with_point layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.co.valvilio.fashionAndroid.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.fashionAndroid.common.image.BaseImageView;
import jp.co.valvilio.fashionAndroid.models.datas.HomeItem;

public abstract class HomeItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Read by subclasses' executeBindings; it may be null, in which case every value read from it
     * is treated as null.
     */
    @Nullable
    public HomeItem item;
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final AppCompatImageView iconView;
    
    @NonNull
    public final AppCompatTextView tvPriceOri;
    
    @NonNull
    public final AppCompatTextView tvDesc;
    
    @NonNull
    public final AppCompatTextView discountRateText;
    
    @NonNull
    public final AppCompatTextView priceText;
    
    @NonNull
    public final BaseImageView tvThumb;
    
    @NonNull
    public final AppCompatTextView tvBrand;

    static {
        DEFAULT_VALUE = 0;
    }
    
    public HomeItemBaseBinding(View root_, AppCompatImageView tvFavorite
        , AppCompatTextView tvPriceOri
        , AppCompatTextView tvDesc
        , AppCompatTextView tvDiscount
        , AppCompatTextView tvPrice
        , AppCompatTextView tvBrand
        , ConstraintLayout componentContainer
        , Object bindingComponent
        , BaseImageView tvThumb) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which is why
        // subclasses' onFieldChange simply returns false.
        super(bindingComponent, root_, 0);

        this.rootLayout = componentContainer;
        this.iconView = tvFavorite;
        this.tvPriceOri = tvPriceOri;
        this.tvDesc = tvDesc;
        this.discountRateText = tvDiscount;
        this.priceText = tvPrice;
        this.tvThumb = tvThumb;
        this.tvBrand = tvBrand;
    }

    public abstract void setItem(@Nullable HomeItem item);

    /** Inflates item_home_item_with_point, the layout whose mapper case builds this binding. */
    public static HomeItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_item_with_point, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
